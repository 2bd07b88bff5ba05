/*
 * Keeps the user's tracking consent in PreferencesStore as an inverted IS_OPT_OUT flag, behind one
 * shared instance.
 */
package com.solraren.internal

import android.content.Context
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.core.features.preferences.PreferencesStore

/**
 * Allows (or not) Solraren SDK to collect data on the user behaviour.
 */
internal class TrackingConsent {
    private val preferencesStore: PreferencesStore

    private constructor(context: Context) {
        preferencesStore = PreferencesStore(context)
    }

    /**
     * IS_OPT_OUT defaults to true, so isOptedIn returns false until setOptedIn(true) has been
     * called.
     */
    fun isOptedIn(): Boolean = !preferencesStore.getBoolean(PreferencesKey.IS_OPT_OUT, true)

    fun setOptedIn(value: Boolean) {
        preferencesStore.putBoolean(PreferencesKey.IS_OPT_OUT, !value)
    }

    companion object {
        var instance: TrackingConsent? = null

        /**
         * Only the context passed on the first call builds the store; contexts given to later
         * calls are ignored.
         */
        @Synchronized
        fun getInstance(context: Context): TrackingConsent {
            if (instance == null) {
                instance = TrackingConsent(context)
            }
            return instance!!
        }
    }
}
