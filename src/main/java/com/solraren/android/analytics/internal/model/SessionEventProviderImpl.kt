/*
 * Supplies the session-event hooks the analytics core calls for the heap bridge integration. It
 * builds a session-start builder through the application module's factory, reads flags back off
 * builders, and forwards screen view events to a HeapBridgeInterface. Builder creation yields null
 * when the module instance or its factory is missing. The flag readers use safe casts, so any
 * other builder type gives false.
 */
package com.solraren.android.analytics.internal.model

import com.solraren.android.analytics.internal.model.data.HeapEvents
import com.solraren.android.analytics.internal.model.data.ScreenViewEvent
import com.solraren.android.api.model.CustomVar
import com.solraren.android.core.communication.analytics.SessionEventProvider
import com.solraren.android.core.communication.analytics.model.ActionEvent
import com.solraren.android.core.communication.heap.HeapBridgeInterface
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.initialize.CsApplicationModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionEventProviderImpl : SessionEventProvider {

    private val logger = Logger("SessionEventProviderImpl")

    override fun createHeapSessionStartEventBuilder(shouldStartNewSession: Boolean): ActionEvent.Builder<*>? {
        CsApplicationModule.getInstance()?.run {
            // The result is cast with a hard cast, so a factory returning another builder type
            // throws instead of yielding null.
            return eventsBuildersFactory?.create(SESSION_START_EVENT_TYPE)
                ?.let { it as HeapEvents.HeapSessionStartEventBuilder }
                ?.apply { this.shouldStartNewSession = shouldStartNewSession }
        }

        // Reached only when getInstance() returns null; a present module with a null factory
        // already returned null above.
        return null
    }

    override fun isScreenViewEventFromHeap(builder: ActionEvent.Builder<*>): Boolean =
        (builder as? ScreenViewEvent.ScreenViewEventBuilder)?.fromHeap ?: false

    override fun shouldStartNewSessionFromHeapSessionStartEvent(builder: ActionEvent.Builder<*>): Boolean =
        (builder as? HeapEvents.HeapSessionStartEventBuilder)?.shouldStartNewSession ?: false

    override suspend fun synchronizeHeapBridge(
        heapBridge: HeapBridgeInterface,
        event: ActionEvent
    ): ActionEvent {
        // Only screen views are pushed; every event, pushed or not, is returned unchanged, so
        // callers can chain this call.
        if (event is ScreenViewEvent) {
            // Forward event to 3rd party SDK.
            withContext(backgroundDispatcher) {
                logger.d("Pushing screen view event: [ $event ] through Heap")
                // A null screen name is sent as an empty string and null custom vars as an empty
                // map; on duplicate names the last value wins.
                heapBridge.onScreenViewEvent(
                    event.screenName ?: "",
                    event.timestamp,
                    event.customVars?.associate { it.name to it.value } ?: emptyMap(),
                    event.isFirstInSession,
                    event.isLastInSession
                )
            }
        }
        return event
    }

    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default

    companion object {
        /**
         * Key passed to the builder factory to select the session-start builder.
         */
        private const val SESSION_START_EVENT_TYPE = -2
    }
}
