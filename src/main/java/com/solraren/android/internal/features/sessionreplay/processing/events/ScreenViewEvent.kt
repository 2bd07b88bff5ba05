/*
 * Wraps a single timestamp as a session replay event and renders it as a protobuf event whose
 * screenView field carries that timestamp in milliseconds.
 */
package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.event
import com.solraren.proto.sessionreplay.v1.screenView

internal class ScreenViewEvent(timestamp: Long) : SessionReplayEvent() {

    init {
        this.timestamp = timestamp
    }

    override fun toProto(): SessionRecordingV1.Event {
        return event {
            screenView = screenView {
                unixTimestampMs = timestamp
            }
        }
    }

    /**
     * Builds a new proto on each call, so the text always shows the current timestamp.
     */
    override fun toString(): String {
        return toProto().toString()
    }
}
