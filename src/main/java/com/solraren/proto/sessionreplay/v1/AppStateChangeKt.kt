/*
 * Offers a Kotlin DSL over the AppStateChange protobuf builder, holding a Long timestamp and a
 * state transition. _create wraps the builder, assignments write through to it, and _build
 * produces the message from whatever the builder holds at that moment.
 */
package com.solraren.proto.sessionreplay.v1

@Suppress("UNUSED")
public object AppStateChangeKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange = _builder.build()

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

    /**
     * Shares one builder field with stateTransitionValue, so an assignment through either one is
     * seen by both getters.
     */
    public var stateTransition: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange.Transition
      @JvmName("getStateTransition")
      get() = _builder.getStateTransition()
      @JvmName("setStateTransition")
      set(value) {
        _builder.setStateTransition(value)
      }
    /**
     * Raw numeric value of the state transition enum.
     */
    public var stateTransitionValue: kotlin.Int
      @JvmName("getStateTransitionValue")
      get() = _builder.getStateTransitionValue()
      @JvmName("setStateTransitionValue")
      set(value) {
        _builder.setStateTransitionValue(value)
      }
    /**
     * Resets the field behind both stateTransition and stateTransitionValue; there is no separate
     * clear for the raw value.
     */
    public fun clearStateTransition() {
      _builder.clearStateTransition()
    }
  }
}
