/*
 * Holds the endpoint, headers and connect and read timeouts for one request. Only the endpoint is
 * required; otherwise headers start empty and the timeouts default to 1000 and 10000.
 */
package com.solraren.internal

import androidx.annotation.VisibleForTesting
import com.solraren.android.core.features.http.RequestOptions as RequestOptionsLegacy

/**
 * Contains different optional parameters for a network request.
 */
class RequestOptions(
    val endpoint: String,
    val headers: Map<String, String> = mapOf(),
    val timeoutConnect: Int = 1000,
    val timeoutRead: Int = 10000,
) {
    companion object {
        /**
         * Copies all four legacy fields, so the defaults above never replace values given by the
         * legacy options.
         */
        @VisibleForTesting
        internal fun fromLegacy(legacyOptions: RequestOptionsLegacy): RequestOptions =
            RequestOptions(
                legacyOptions.endpoint,
                legacyOptions.headers,
                legacyOptions.timeoutConnect,
                legacyOptions.timeoutRead,
            )
    }
}
