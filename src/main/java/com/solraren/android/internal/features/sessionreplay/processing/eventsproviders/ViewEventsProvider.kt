/*
 * Wraps a MutationDetector to turn each ViewLight snapshot into replay events. When the bridge's
 * controller reports session replay disabled, the detector's events are returned unfiltered. When
 * it is enabled, only ViewMutationEvent instances are kept. If the detector was awaiting an
 * initial insertion before the call, a notification is posted to the main handler. flush re-arms
 * that pending state, and clear and stop both recycle the last stored snapshot and drop the
 * reference.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import android.os.Handler
import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.initialize.SessionReplayBridgeInterface
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.MutationDetector
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProviderLifecycle
import com.solraren.android.internal.features.sessionreplay.processing.events.ViewMutationEvent

/**
 * [EventsProvider] verifying if there are any updates on the view hierarchy.
 *
 * Under the hood it uses [MutationDetector] where every call to [collectEvents] creates and returns events for the current screen if any.
 */
internal class ViewEventsProvider(
    private val sessionReplayBridgeInterface: SessionReplayBridgeInterface,
    private val mainHandler: Handler
) : EventsProvider, EventsProviderLifecycle {

    private val mutationDetector = MutationDetector()

    override fun collectEvents(viewLight: ViewLight, timestamp: Long): ArrayList<SessionReplayEvent> {
        val sessionReplayEnabled = sessionReplayBridgeInterface
            .sessionReplayController
            .isSessionReplayEnabled()

        // The disabled path returns every event the detector produced, with no filtering and no
        // scheduling.
        if (!sessionReplayEnabled) return mutationDetector.collectEvents(viewLight, timestamp)

        // Read before collectEvents because that call may change the flag, and reading it
        // afterwards could miss the pending initial insertion.
        val initialMutationPending = mutationDetector.initialInsertionPending
        val collectEvents = mutationDetector.collectEvents(viewLight, timestamp)
        val viewMutationEvents = ArrayList<SessionReplayEvent>()

        collectEvents.forEach { event ->
            if (event is ViewMutationEvent) viewMutationEvents.add(event)
        }

        // For example, after flush sets the flag, the next enabled call posts one notification.
        if (initialMutationPending) scheduleInitialInsertion()

        return viewMutationEvents
    }

    override fun flush() {
        mutationDetector.initialInsertionPending = true
    }

    private fun scheduleInitialInsertion() {
        // The notification runs later on the handler's thread rather than inline in collectEvents.
        mainHandler.post { sendInitialInsertion(this) }
    }

    private fun sendInitialInsertion(viewEventsProvider: ViewEventsProvider) {
        viewEventsProvider.sessionReplayBridgeInterface
            .sessionReplayController
            .notifyShouldSendInitialInsertion()
    }

    override fun clear() {
        // Locks the detector so that recycling and nulling lastViewLight form one step for any
        // other code locking the same detector.
        synchronized(mutationDetector) {
            mutationDetector.lastViewLight?.let { lastViewLight ->
                ViewLight.recycleRecursive(lastViewLight)
            }

            // Nulled after recycling so a later clear or stop does not recycle the same tree
            // twice.
            mutationDetector.lastViewLight = null
        }
    }

    /**
     * Same cleanup as clear, under the same lock.
     */
    override fun stop() {
        synchronized(mutationDetector) {
            mutationDetector.lastViewLight?.let { lastViewLight ->
                ViewLight.recycleRecursive(lastViewLight)
            }

            mutationDetector.lastViewLight = null
        }
    }
}
