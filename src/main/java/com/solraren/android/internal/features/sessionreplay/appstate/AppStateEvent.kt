/*
 * Represents an app moving to the background or foreground as a session replay event, and converts
 * it into the recording protobuf's app-state-change message with the same millisecond timestamp.
 */
package com.solraren.android.internal.features.sessionreplay.appstate

import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.appStateChange
import com.solraren.proto.sessionreplay.v1.event

internal class AppStateEvent(timestamp: Long, private val state: AppState) : SessionReplayEvent() {

    init {
        this.timestamp = timestamp
    }

    override fun toProto(): SessionRecordingV1.Event =
        event {
            appStateChange = appStateChange {
                this.unixTimestampMs = this@AppStateEvent.timestamp
                // Each AppState value maps to its matching transition. Because this when is used
                // as an expression, it must cover every AppState value.
                this.stateTransition = when (state) {
                    AppState.BACKGROUND -> SessionRecordingV1.AppStateChange.Transition.TRANSITION_BACKGROUND
                    AppState.FOREGROUND -> SessionRecordingV1.AppStateChange.Transition.TRANSITION_FOREGROUND
                }
            }
        }

    override fun toString(): String = toProto().toString()
}
