/*
 * Turns MotionEvents into replay events through TouchProcessor and hands them to
 * EventsProvidersManager. ACTION_UP and ACTION_CANCEL are handed over at once; other actions go
 * through the ThrottleOperator, which later calls run. Only the latest batch is held, so it
 * replaces any earlier unsent batch.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import android.view.MotionEvent
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.TouchProcessor
import com.solraren.android.internal.features.sessionreplay.viewtreeobserver.ThrottleOperator

/**
 * Helper class providing the event motion batching feature (bundles the touch event motions through the [ThrottleOperator]).
 */
internal class TouchEventsProvider(
    private val systemInstantiable: SystemInstantiable,
    private val throttleOperator: ThrottleOperator,
    private val touchProcessor: TouchProcessor,
    private val eventsProvidersManager: EventsProvidersManager
) : Runnable {

    /**
     * Overwritten by each non-final motion event; run reads it but never clears it.
     */
    private var pendingEvents: ArrayList<SessionReplayEvent>? = null

    @Synchronized
    fun processMotionEvent(motionEvent: MotionEvent) {
        val now = systemInstantiable.currentTimeMillis()
        val events = touchProcessor.process(motionEvent, now)

        // Ending or cancelling a gesture skips the throttle, so the final position is never held
        // back.
        if (motionEvent.actionMasked == MotionEvent.ACTION_UP || motionEvent.actionMasked == MotionEvent.ACTION_CANCEL) {
            // Avoid batching events and flush immediately
            events.forEach {
                eventsProvidersManager.addEvent(it)
            }
        } else {
            // Batch events
            pendingEvents = events
            throttleOperator.submit(this)
        }
    }

    /**
     * Shares the lock with processMotionEvent, so pendingEvents is not swapped while it is being
     * iterated.
     */
    @Synchronized
    override fun run() {
        pendingEvents?.forEach {
            eventsProvidersManager.addEvent(it)
        }
    }
}
