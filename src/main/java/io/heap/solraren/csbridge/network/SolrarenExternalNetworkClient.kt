/*
 * Adapts the upload contract to a supplied HttpRequestHandler. Each upload becomes RequestOptions,
 * is dispatched as a POST or GET, and the handler's HttpResponse is reduced to an integer status.
 * Failures are never thrown: they are logged under the "cs_integration" tag and reported only
 * through the return value, where -1 means no status came back.
 */
package io.heap.solraren.csbridge.network

import com.solraren.android.core.features.http.HttpRequestHandler
import com.solraren.android.core.features.http.HttpResponse
import com.solraren.android.core.features.http.RequestOptions
import io.heap.core.logs.HeapLogger
import io.heap.core.upload.contract.ExternalNetworkClient

/**
 * Solraren implementation of [ExternalNetworkClient] for Heap. Bridges our [HttpRequestHandler]
 * with Heap's own networking library.
 *
 */
internal class SolrarenExternalNetworkClient(private val httpRequestHandler: HttpRequestHandler) :
    ExternalNetworkClient {
    override fun uploadMessage(
        endpoint: String,
        payload: ByteArray?,
        headers: Map<String, String>,
        method: ExternalNetworkClient.RequestMethod
    ): Int {
        // Both timeouts are fixed at 30,000 ms (30 seconds) for every endpoint and method.
        val requestOptions = RequestOptions(
            fullUrl = endpoint,
            headers = headers,
            connectionTimeout = 30_000,
            readTimeout = 30_000
        )

        val response: HttpResponse? = when (method) {
            // A POST with a null payload is never dispatched; its null response falls through to
            // the -1 return below.
            ExternalNetworkClient.RequestMethod.POST -> payload
                ?.let { httpRequestHandler.handlePost(requestOptions, payload) }
                .also {
                    if (it == null) {
                        HeapLogger.debug("cs_integration") {
                            "POST request attempted with no payload. POST request not sent."
                        }
                    }
                }

            ExternalNetworkClient.RequestMethod.GET -> httpRequestHandler.handleGet(requestOptions)
            // Heap should only send GET or POST requests
            else -> null
        }

        // An exception attached to the response is only logged; whatever status the response
        // carries is still returned.
        response?.exception?.let {
            HeapLogger.debug("cs_integration", it) { "The HttpRequestHandler implemented by the customer has thrown an exception. Heap will reschedule the upload and try again." }
        }

        // Falls back to -1 when no status is available, for example after a POST without a payload
        // or when the handler returns null, so the caller can treat the upload as failed.
        return response?.status
            ?: run {
                HeapLogger.debug("cs_integration") {
                    "Heap did not receive a response from the HttpRequestHandler implemented by the customer. Heap will reschedule the upload and try again."
                }
                -1
            }
    }
}
