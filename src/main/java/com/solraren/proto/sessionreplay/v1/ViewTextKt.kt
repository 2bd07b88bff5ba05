/*
 * Offers a Kotlin builder scope for a SessionRecordingV1.ViewText message. A Dsl wraps a mutable
 * ViewText.Builder, and each property reads or writes the matching builder field. Each clear
 * function resets one field. Callers get a Dsl through _create, set fields, then call _build,
 * which turns the builder's state into an immutable ViewText. The Dsl holds no state of its own.
 */
package com.solraren.proto.sessionreplay.v1

public object ViewTextKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.ViewText.Builder
  ) {
    public companion object {
      /**
       * The constructor is private, so this is the only way to get a Dsl. The builder is wrapped,
       * not copied, so property writes change the caller's builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.ViewText.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the same builder that every property writes to, so the message reflects each set
     * and clear made before this call.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.ViewText = _builder.build()

    public var text: kotlin.String
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    /**
     * Returns text to the protobuf default instead of keeping the last assigned value.
     */
    public fun clearText() {
      _builder.clearText()
    }

    public var size: kotlin.Float
      @JvmName("getSize")
      get() = _builder.getSize()
      @JvmName("setSize")
      set(value) {
        _builder.setSize(value)
      }
    public fun clearSize() {
      _builder.clearSize()
    }

    public var font: kotlin.String
      @JvmName("getFont")
      get() = _builder.getFont()
      @JvmName("setFont")
      set(value) {
        _builder.setFont(value)
      }
    public fun clearFont() {
      _builder.clearFont()
    }

    public var colorHex: kotlin.String
      @JvmName("getColorHex")
      get() = _builder.getColorHex()
      @JvmName("setColorHex")
      set(value) {
        _builder.setColorHex(value)
      }
    public fun clearColorHex() {
      _builder.clearColorHex()
    }

    public var fontFamily: kotlin.String
      @JvmName("getFontFamily")
      get() = _builder.getFontFamily()
      @JvmName("setFontFamily")
      set(value) {
        _builder.setFontFamily(value)
      }
    public fun clearFontFamily() {
      _builder.clearFontFamily()
    }

    /**
     * Enum view of the alignment field. alignmentValue below reads and writes the same field as a
     * raw number.
     */
    public var alignment: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.ViewText.Alignment
      @JvmName("getAlignment")
      get() = _builder.getAlignment()
      @JvmName("setAlignment")
      set(value) {
        _builder.setAlignment(value)
      }
    /**
     * The raw numeric form also accepts numbers that have no Alignment constant.
     */
    public var alignmentValue: kotlin.Int
      @JvmName("getAlignmentValue")
      get() = _builder.getAlignmentValue()
      @JvmName("setAlignmentValue")
      set(value) {
        _builder.setAlignmentValue(value)
      }
    /**
     * A single clear serves both alignment and alignmentValue because they share one field.
     */
    public fun clearAlignment() {
      _builder.clearAlignment()
    }

    public var numberOfLines: kotlin.Int
      @JvmName("getNumberOfLines")
      get() = _builder.getNumberOfLines()
      @JvmName("setNumberOfLines")
      set(value) {
        _builder.setNumberOfLines(value)
      }
    public fun clearNumberOfLines() {
      _builder.clearNumberOfLines()
    }
  }
}
