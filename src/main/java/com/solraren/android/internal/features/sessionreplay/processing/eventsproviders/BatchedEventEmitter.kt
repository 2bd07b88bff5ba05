/*
 * Wraps a single timestamp in a TimestampEvent and passes it, as a one-element list, to the
 * injected EventsBatchProcessor.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.internal.features.sessionreplay.processing.batch.EventsBatchProcessor
import com.solraren.android.internal.features.sessionreplay.processing.events.TimestampEvent

class BatchedEventEmitter(val eventsToBatchProcessor: EventsBatchProcessor) {

    fun sendTimestamp(timestamp: Long) {
        eventsToBatchProcessor.process(
            listOf(TimestampEvent(timestamp))
        )
    }
}
