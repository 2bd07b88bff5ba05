/*
 * Builds a Session from the injected pipeline, event provider, preference helpers and heapBridge,
 * plus configuration and build information taken from CoreModule, and exposes its user id, session
 * id and screen number. User id reads go to a UserIdHelper that is shared with the Session, while
 * the session id and screen number are read from the Session itself.
 */
package com.solraren.android.core.features.session

import android.content.Context
import com.solraren.android.core.CoreModule
import com.solraren.android.core.communication.analytics.EventPipelineInterface
import com.solraren.android.core.communication.analytics.SessionEventProvider
import com.solraren.android.core.communication.error.LogMonitor
import com.solraren.android.core.communication.heap.HeapBridgeInterface
import com.solraren.android.core.features.preferences.EventsStatusPrefsHelper
import com.solraren.android.core.features.preferences.PreferencesStore

internal class SessionComponent(
    context: Context,
    eventPipeline: EventPipelineInterface,
    eventProvider: SessionEventProvider,
    eventsStatusPrefsHelper: EventsStatusPrefsHelper,
    preferencesStore: PreferencesStore,
    heapBridge: HeapBridgeInterface,
    logMonitor: LogMonitor
) : SessionInterface {

    private val userIdHelper = UserIdHelper(preferencesStore, logMonitor)

    // Replacing the storage also updates the one used by the session.
    var sessionStorage: SessionStorage = SessionStorage(preferencesStore)
        set(value) {
            field = value
            session.sessionStorage = value
        }

    /**
     * Declared after userIdHelper and sessionStorage because its constructor reads both. The first
     * storage is passed in here because a property initializer does not run the custom setter.
     */
    private val session = Session(
        sessionStorage,
        userIdHelper,
        eventPipeline,
        eventProvider,
        CoreModule.safeInstance(context).configuration,
        CoreModule.safeInstance(context).deviceInfo.buildInformation,
        eventsStatusPrefsHelper,
        preferencesStore,
        heapBridge
    )

    override fun getUserId(): String? = userIdHelper.getUserId()

    override fun getSessionId(): Int = session.sessionId

    override fun getScreenNumber(): Int = session.screenNumber
}
