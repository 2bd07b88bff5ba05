/*
 * Builds the recording endpoint once, at construction, and never updates it. The base is a
 * developer URL override from preferences when one is stored, otherwise the project config's
 * session replay endpoint. The fixed recording path is then appended.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url

import com.solraren.android.core.features.config.Configuration
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.core.features.preferences.PreferencesStore

internal class RecordingUrl(preferencesStore: PreferencesStore, configuration: Configuration) {
    val url =
        StringBuilder()
            .append(
                preferencesStore
                    .getString(PreferencesKey.DEVELOPER_SESSION_REPLAY_URL, DEFAULT_PROD_VALUE)
                    ?.let {
                        // The sentinel default means no override was stored. A missing config
                        // endpoint or a null preference leaves an empty base, so the URL is just
                        // "/v2/recording-mobile".
                        if (it == DEFAULT_PROD_VALUE) {
                            configuration.projectConfig?.sessionReplay?.endpoint ?: ""
                        } else {
                            it
                        }
                    } ?: "",
            )
            .append("/v2/recording-mobile")
            .toString()

    private companion object {
        const val DEFAULT_PROD_VALUE = "from_configuration"
    }
}
