/*
 * Keeps the session id and screen number in the preferences store, and persists a session id of 1
 * on first read when none is stored.
 */
package com.solraren.android.core.features.session

import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.core.features.preferences.PreferencesStore

internal class SessionStorage(private val preferencesStore: PreferencesStore) {
    private fun storeDefaultSessionIdIfMissing() {
        if (!preferencesStore.contains(PreferencesKey.SESSION_ID)) {
            preferencesStore.putInt(PreferencesKey.SESSION_ID, 1)
        }
    }

    /**
     * Reads pass 0 as the default and, unlike the session id, write nothing back.
     */
    var screenNumber: Int
        get() = preferencesStore.getInt(PreferencesKey.SCREEN_NUMBER, 0)
        set(screenNumber) = preferencesStore.putInt(PreferencesKey.SCREEN_NUMBER, screenNumber)

    fun getSessionIdOrStoreDefault(): Int {
        // Runs first so that the read below finds a stored value.
        storeDefaultSessionIdIfMissing()
        return preferencesStore.getInt(PreferencesKey.SESSION_ID,
            1)
    }

    fun setSessionId(sessionId: Int) {
        preferencesStore.putInt(PreferencesKey.SESSION_ID, sessionId)
    }
}
