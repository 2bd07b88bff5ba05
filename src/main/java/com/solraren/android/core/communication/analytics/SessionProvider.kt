/*
 * Contract that stamps a session id and screen number onto an event builder and, as a suspend
 * call, syncs a built event with the heap bridge.
 */
package com.solraren.android.core.communication.analytics

import com.solraren.android.core.communication.analytics.model.ActionEvent

internal interface SessionProvider {
    fun updateSessionIdAndScreenNumber(
        actionEventBuilder: ActionEvent.Builder<*>,
    ): ActionEvent.Builder<*>

    suspend fun synchronizeHeapBridge(actionEvent: ActionEvent): ActionEvent
}
