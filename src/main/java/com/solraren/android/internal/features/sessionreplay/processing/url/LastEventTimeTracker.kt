/*
 * Acts as a batch sink that keeps the largest event timestamp seen since the last flush, which
 * resets it to 0.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url

import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.batch.BatchSink

internal class LastEventTimeTracker : BatchSink {
    var lastEventTime: Long = 0L
        private set

    override fun add(event: SessionReplayEvent) {
        // Only a strictly larger timestamp replaces the value, so 500 then 300 keeps 500.
        if (event.timestamp > lastEventTime) {
            lastEventTime = event.timestamp
        }
    }

    override fun flush() {
        lastEventTime = 0L
    }
}
