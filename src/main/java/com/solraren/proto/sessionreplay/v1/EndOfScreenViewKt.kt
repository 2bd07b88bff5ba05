/*
 * Provides a Kotlin DSL for the EndOfScreenView protobuf message, whose only field here is a Long
 * timestamp. _create wraps a builder, the property writes through to it, and _build returns the
 * message.
 */
package com.solraren.proto.sessionreplay.v1

@Suppress("UNUSED")
public object EndOfScreenViewKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.EndOfScreenView.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.EndOfScreenView.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.EndOfScreenView = _builder.build()

    public var unixTimestampMs: kotlin.Long
      @JvmName("getUnixTimestampMs")
      get() = _builder.getUnixTimestampMs()
      @JvmName("setUnixTimestampMs")
      set(value) {
        _builder.setUnixTimestampMs(value)
      }
    /**
     * Resets the timestamp on the builder, so a later _build carries the field's default rather
     * than the last value set.
     */
    public fun clearUnixTimestampMs() {
      _builder.clearUnixTimestampMs()
    }
  }
}
