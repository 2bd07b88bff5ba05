/*
 * Offers a Kotlin builder scope for a SessionRecordingV1.WindowResize message that holds height,
 * width and a Unix timestamp in milliseconds. A Dsl is created only by _create around a builder,
 * and its properties pass reads and writes straight to that builder. _build then produces the
 * immutable message from whatever was set.
 */
package com.solraren.proto.sessionreplay.v1

public object WindowResizeKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.WindowResize.Builder
  ) {
    public companion object {
      /**
       * Wraps the caller's builder without copying it, so writes through the Dsl land in that
       * builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.WindowResize.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.WindowResize = _builder.build()

    public var height: kotlin.Int
      @JvmName("getHeight")
      get() = _builder.getHeight()
      @JvmName("setHeight")
      set(value) {
        _builder.setHeight(value)
      }
    public fun clearHeight() {
      _builder.clearHeight()
    }

    public var width: kotlin.Int
      @JvmName("getWidth")
      get() = _builder.getWidth()
      @JvmName("setWidth")
      set(value) {
        _builder.setWidth(value)
      }
    public fun clearWidth() {
      _builder.clearWidth()
    }

    /**
     * This is a Long because epoch milliseconds, around 1.7 trillion today, exceed Int's maximum
     * of about 2.1 billion.
     */
    public var unixTimestampMs: kotlin.Long
      @JvmName("getUnixTimestampMs")
      get() = _builder.getUnixTimestampMs()
      @JvmName("setUnixTimestampMs")
      set(value) {
        _builder.setUnixTimestampMs(value)
      }
    public fun clearUnixTimestampMs() {
      _builder.clearUnixTimestampMs()
    }
  }
}
