/*
 * Acts as a batch sink that records whether any ScreenEvent arrived since the last flush. All
 * other event types are ignored, and flush clears the flag for the next batch.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url

import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.batch.BatchSink
import com.solraren.android.internal.features.sessionreplay.processing.events.ScreenEvent

internal class ScreenEventTracker : BatchSink {
    var screenEventSeen = false
        private set

    override fun add(event: SessionReplayEvent) {
        // Between flushes the flag only goes from false to true, so repeated screen events change
        // nothing.
        if (event is ScreenEvent) {
            screenEventSeen = true
        }
    }

    override fun flush() {
        screenEventSeen = false
    }
}
