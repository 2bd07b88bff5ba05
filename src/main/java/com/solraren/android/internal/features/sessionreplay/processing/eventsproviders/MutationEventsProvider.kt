/*
 * Turns each captured ViewLight tree into replay events. It first fills in dp copies of every
 * node's position and size, then asks a MutationDetector to compare the tree at the given
 * timestamp. flush only sets the detector's forceFullSnapshot flag. stop and clear both recycle
 * and drop the detector's retained lastView while holding a lock on the detector.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.MutationDetector
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProviderLifecycle

internal class MutationEventsProvider(
    private val deviceInfo: DeviceInfo
) : EventsProvider, EventsProviderLifecycle {

    private val mutationDetector = MutationDetector()

    override fun collectEvents(
        viewLight: ViewLight,
        timestamp: Long
    ): List<SessionReplayEvent> {
        // Runs before detectMutations, so every node in the tree already has its dp fields set
        // when the detector sees it.
        convertToDp(viewLight)
        return mutationDetector.detectMutations(viewLight, timestamp)
    }

    override fun flush() {
        mutationDetector.forceFullSnapshot = true
    }

    override fun stop() {
        synchronized(mutationDetector) {
            // Recycling the retained tree and clearing the reference happen under one lock, so no
            // other block synchronized on the detector can observe a recycled but still referenced
            // lastView.
            mutationDetector.lastView?.let { ViewLight.recycleRecursive(it) }
            mutationDetector.lastView = null
        }
    }

    override fun clear() {
        synchronized(mutationDetector) {
            mutationDetector.lastView?.let { ViewLight.recycleRecursive(it) }
            mutationDetector.lastView = null
        }
    }

    /**
     * Convert all pixel values to dp.
     */
    fun convertToDp(viewLight: ViewLight) {
        viewLight.posXDp = deviceInfo.pixelsToDp(viewLight.posX)
        viewLight.posYDp = deviceInfo.pixelsToDp(viewLight.posY)
        viewLight.widthDp = deviceInfo.pixelsToDp(viewLight.width)
        viewLight.heightDp = deviceInfo.pixelsToDp(viewLight.height)

        // Recurses through every descendant, so the call depth grows with the depth of the view
        // tree.
        for (child in viewLight.children) {
            convertToDp(child)
        }
    }
}
