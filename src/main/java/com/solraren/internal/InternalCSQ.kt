/*
 * Connects the public HttpRequestHandler to the legacy handler type used inside the SDK.
 * setHttpRequestHandler builds a single adapter. It installs that adapter in InternalSolraren
 * directly, and in the Heap network client wrapped in SolrarenExternalNetworkClient.
 */
package com.solraren.internal

import androidx.annotation.VisibleForTesting
import com.solraren.android.InternalSolraren
import com.solraren.android.core.features.http.HttpRequestHandler as HttpRequestHandlerLegacy
import com.solraren.android.core.features.http.HttpResponse as HttpResponseLegacy
import com.solraren.android.core.features.http.RequestOptions as RequestOptionsLegacy
import io.heap.solraren.csbridge.network.SolrarenExternalNetworkClient
import io.heap.core.api.HeapInternal

object InternalCSQ {
    fun setHttpRequestHandler(httpRequestHandler: HttpRequestHandler) {
        // One converted adapter feeds both InternalSolraren and the Heap network client, so
        // both route requests through the same handler.
        val legacyHttpRequestHandler = httpRequestHandler.toLegacy()
        InternalSolraren.setHttpRequestHandler(legacyHttpRequestHandler)
        HeapInternal.setExternalNetworkClient(
            SolrarenExternalNetworkClient(legacyHttpRequestHandler),
        )
    }

    @VisibleForTesting
    internal fun HttpRequestHandler.toLegacy(): HttpRequestHandlerLegacy {
        // Inside the object expression below, this refers to the anonymous object, so the receiver
        // is captured here to reach the wrapped handler.
        val outer = this
        val legacyRequestHandler =
            object : HttpRequestHandlerLegacy {
                override fun handleGet(options: RequestOptionsLegacy): HttpResponseLegacy {
                    // Each call turns the legacy options into public RequestOptions and calls the
                    // wrapped handler. It then converts the returned response back with toLegacy.
                    return outer.handleGet(RequestOptions.fromLegacy(options)).toLegacy()
                }

                override fun handlePost(
                    options: RequestOptionsLegacy,
                    data: ByteArray,
                ): HttpResponseLegacy {
                    // The body bytes are handed to the wrapped handler as they are; only the
                    // options and response are converted.
                    return outer.handlePost(RequestOptions.fromLegacy(options), data).toLegacy()
                }
            }
        return legacyRequestHandler
    }
}
