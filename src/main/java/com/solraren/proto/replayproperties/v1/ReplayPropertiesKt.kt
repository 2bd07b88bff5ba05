/*
 * Wraps a ReplayProperties protobuf builder in a Kotlin DSL scope. _create binds a builder, each
 * property assignment writes straight through to it, and _build turns the builder's current state
 * into a message. The Dsl keeps no state of its own, so the builder is the only shared state, and
 * _build must come after the assignments it should include.
 */
package com.solraren.proto.replayproperties.v1

@Suppress("UNUSED")
public object ReplayPropertiesKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties.Builder
  ) {
    public companion object {
      /**
       * Internal but published so that public inline builder functions can call it; JvmSynthetic
       * hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties.Builder): Dsl = Dsl(builder)
    }

    /**
     * Reads the builder at call time, so assignments made after this call are not in the returned
     * message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties = _builder.build()

    /**
     * Getter and setter delegate to the builder with no local copy; JvmName keeps the Java
     * accessor names getProjectId and setProjectId, and the other properties follow the same
     * pattern.
     */
    public var projectId: kotlin.Int
      @JvmName("getProjectId")
      get() = _builder.getProjectId()
      @JvmName("setProjectId")
      set(value) {
        _builder.setProjectId(value)
      }
    public fun clearProjectId() {
      _builder.clearProjectId()
    }

    public var sessionNumber: kotlin.Int
      @JvmName("getSessionNumber")
      get() = _builder.getSessionNumber()
      @JvmName("setSessionNumber")
      set(value) {
        _builder.setSessionNumber(value)
      }
    public fun clearSessionNumber() {
      _builder.clearSessionNumber()
    }

    public var pageviewNumber: kotlin.Int
      @JvmName("getPageviewNumber")
      get() = _builder.getPageviewNumber()
      @JvmName("setPageviewNumber")
      set(value) {
        _builder.setPageviewNumber(value)
      }
    public fun clearPageviewNumber() {
      _builder.clearPageviewNumber()
    }

    public var visitorId: kotlin.String
      @JvmName("getVisitorId")
      get() = _builder.getVisitorId()
      @JvmName("setVisitorId")
      set(value) {
        _builder.setVisitorId(value)
      }
    public fun clearVisitorId() {
      _builder.clearVisitorId()
    }

    public var schemaVersion: kotlin.String
      @JvmName("getSchemaVersion")
      get() = _builder.getSchemaVersion()
      @JvmName("setSchemaVersion")
      set(value) {
        _builder.setSchemaVersion(value)
      }
    public fun clearSchemaVersion() {
      _builder.clearSchemaVersion()
    }

    public var relativeTimeMs: kotlin.Long
      @JvmName("getRelativeTimeMs")
      get() = _builder.getRelativeTimeMs()
      @JvmName("setRelativeTimeMs")
      set(value) {
        _builder.setRelativeTimeMs(value)
      }
    public fun clearRelativeTimeMs() {
      _builder.clearRelativeTimeMs()
    }
  }
}
