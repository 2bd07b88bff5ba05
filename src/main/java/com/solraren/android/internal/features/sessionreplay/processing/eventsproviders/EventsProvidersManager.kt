/*
 * Thread-safe queue of replay events: producers append with addEvent, and a consumer takes
 * everything pending with drainEvents.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent

internal class EventsProvidersManager {

    // Only accessed while holding this instance's lock
    private val events = ArrayList<SessionReplayEvent>()

    @Synchronized
    fun addEvent(event: SessionReplayEvent) {
        events.add(event)
    }

    @Synchronized
    fun drainEvents(): List<SessionReplayEvent> {
        // Copying and clearing happen under one lock, so a concurrently added event lands in
        // exactly one drain.
        return events.toList().also {
            events.clear()
        }
    }
}
