package com.solraren.proto.sessionreplay.v1

/**
 * Kotlin DSL over SessionRecordingV1.JsError.Builder; every property reads and writes the wrapped
 * builder directly, so nothing is copied until _build is called.
 */
object JsErrorKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: SessionRecordingV1.JsError.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.JsError.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.JsError = _builder.build()

    /**
     * Has no hasRelativeTime, so an unset value and an explicit 0 read the same here.
     */
    var relativeTime: kotlin.Long
      @JvmName("getRelativeTime")
      get() = _builder.getRelativeTime()
      @JvmName("setRelativeTime")
      set(value) {
        _builder.setRelativeTime(value)
      }
    fun clearRelativeTime() {
      _builder.clearRelativeTime()
    }

    var message: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    fun clearMessage() {
      _builder.clearMessage()
    }

    /**
     * <pre>
     *url of the page where the error occured
     * </pre>
     */
    var pageUrl: kotlin.String
      @JvmName("getPageUrl")
      get() = _builder.getPageUrl()
      @JvmName("setPageUrl")
      set(value) {
        _builder.setPageUrl(value)
      }
    /**
     * <pre>
     *url of the page where the error occured
     * </pre>
     */
    fun clearPageUrl() {
      _builder.clearPageUrl()
    }
    /**
     * <pre>
     *url of the page where the error occured
     * </pre>
     *
     * @return Whether the pageUrl field is set.
     */
    fun hasPageUrl(): kotlin.Boolean {
      return _builder.hasPageUrl()
    }

    /**
     * <pre>
     *name of file containing the error
     * </pre>
     */
    var filename: kotlin.String
      @JvmName("getFilename")
      get() = _builder.getFilename()
      @JvmName("setFilename")
      set(value) {
        _builder.setFilename(value)
      }
    /**
     * <pre>
     *name of file containing the error
     * </pre>
     */
    fun clearFilename() {
      _builder.clearFilename()
    }
    /**
     * <pre>
     *name of file containing the error
     * </pre>
     *
     * @return Whether the filename field is set.
     */
    fun hasFilename(): kotlin.Boolean {
      return _builder.hasFilename()
    }

    /**
     * lineNumber and colNumber are plain Ints with no presence check, so 0 cannot be told apart
     * from unset.
     */
    var lineNumber: kotlin.Int
      @JvmName("getLineNumber")
      get() = _builder.getLineNumber()
      @JvmName("setLineNumber")
      set(value) {
        _builder.setLineNumber(value)
      }
    fun clearLineNumber() {
      _builder.clearLineNumber()
    }

    var colNumber: kotlin.Int
      @JvmName("getColNumber")
      get() = _builder.getColNumber()
      @JvmName("setColNumber")
      set(value) {
        _builder.setColNumber(value)
      }
    fun clearColNumber() {
      _builder.clearColNumber()
    }

    /**
     * <pre>
     *timestamp in milliseconds since 1970-01-01
     * </pre>
     */
    var unixTimestampMs: kotlin.Long
      @JvmName("getUnixTimestampMs")
      get() = _builder.getUnixTimestampMs()
      @JvmName("setUnixTimestampMs")
      set(value) {
        _builder.setUnixTimestampMs(value)
      }
    /**
     * <pre>
     *timestamp in milliseconds since 1970-01-01
     * </pre>
     */
    fun clearUnixTimestampMs() {
      _builder.clearUnixTimestampMs()
    }

    /**
     * <pre>
     *text of the line where the error originated
     * </pre>
     */
    var errorSource: kotlin.String
      @JvmName("getErrorSource")
      get() = _builder.getErrorSource()
      @JvmName("setErrorSource")
      set(value) {
        _builder.setErrorSource(value)
      }
    /**
     * <pre>
     *text of the line where the error originated
     * </pre>
     */
    fun clearErrorSource() {
      _builder.clearErrorSource()
    }
    /**
     * <pre>
     *text of the line where the error originated
     * </pre>
     *
     * @return Whether the errorSource field is set.
     */
    fun hasErrorSource(): kotlin.Boolean {
      return _builder.hasErrorSource()
    }
  }
}
