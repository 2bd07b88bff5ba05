/*
 * Keeps the status of a scheduled app-hide event in a PreferencesStore: its serialized JSON, a
 * pending flag and the last event timestamp, each under its own key. Writes and removals go
 * straight to the store, and reads fall back to defaults when a key is absent.
 */
package com.solraren.android.core.features.preferences

internal class EventsStatusPrefsHelper(private val preferencesStore: PreferencesStore) {

    fun removeHideEventPendingValue() {
        preferencesStore.remove(PreferencesKey.IS_HIDE_EVENT_PENDING)
    }

    fun removeSerializedHideEvent() {
        preferencesStore.remove(PreferencesKey.SCHEDULED_APP_HIDE_EVENT)
    }

    fun saveHideEvent(serializedJson: String) {
        preferencesStore.putString(
            PreferencesKey.SCHEDULED_APP_HIDE_EVENT,
            serializedJson
        )
    }

    fun serializedHideEvent(): String? =
        preferencesStore.getString(PreferencesKey.SCHEDULED_APP_HIDE_EVENT, null)

    fun setHideEventPending(wasSent: Boolean) {
        preferencesStore.putBoolean(PreferencesKey.IS_HIDE_EVENT_PENDING, wasSent)
    }

    fun setLastEventTimestamp(timestamp: Long) {
        preferencesStore.putLong(PreferencesKey.LAST_EVENT_TIMESTAMP, timestamp)
    }

    fun isHideEventPending(): Boolean {
        return preferencesStore.getBoolean(PreferencesKey.IS_HIDE_EVENT_PENDING, false)
    }

    fun lastEventTimestamp(): Long {
        return preferencesStore.getLong(PreferencesKey.LAST_EVENT_TIMESTAMP, 0L)
    }

    /**
     * Removes all three keys in one call, so later reads return null, false and 0L.
     */
    fun reset() {
        preferencesStore.remove(
            PreferencesKey.SCHEDULED_APP_HIDE_EVENT,
            PreferencesKey.LAST_EVENT_TIMESTAMP,
            PreferencesKey.IS_HIDE_EVENT_PENDING,
        )
    }
}
