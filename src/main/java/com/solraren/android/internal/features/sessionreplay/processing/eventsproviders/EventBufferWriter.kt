/*
 * Gives callers a static way to forward a replay event to the shared events providers manager,
 * dropping the event when no SessionReplay instance exists.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.internal.features.sessionreplay.SessionReplay
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent

internal class EventBufferWriter<T : SessionReplayEvent> {

    internal companion object {
        /**
         * Lets Java callers invoke queueEvent directly on EventBufferWriter.
         */
        @JvmStatic
        internal fun queueEvent(event: SessionReplayEvent) {
            // Events are only queued while a session replay is running
            if (SessionReplay.instance == null) return
            SessionReplay.eventsProvidersManager.addEvent(event)
        }
    }
}
