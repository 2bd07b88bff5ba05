/*
 * Contract for heap-bridge session handling that builds a session-start event builder, syncs an
 * event through a HeapBridgeInterface in a suspend call, and tests whether a builder is a heap
 * screen view or a start that needs a new session.
 */
package com.solraren.android.core.communication.analytics

import com.solraren.android.core.communication.analytics.model.ActionEvent
import com.solraren.android.core.communication.heap.HeapBridgeInterface

internal interface SessionEventProvider {

    fun createHeapSessionStartEventBuilder(shouldStartNewSession: Boolean): ActionEvent.Builder<*>

    suspend fun synchronizeHeapBridge(
        heapBridge: HeapBridgeInterface,
        actionEvent: ActionEvent,
    ): ActionEvent

    fun isScreenViewEventFromHeap(builder: ActionEvent.Builder<*>): Boolean

    fun shouldStartNewSessionFromHeapSessionStartEvent(builder: ActionEvent.Builder<*>): Boolean
}
