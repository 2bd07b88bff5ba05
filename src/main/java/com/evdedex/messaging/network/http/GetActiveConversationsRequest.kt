/*
 * Fetches a consumer's conversations from the messaging REST endpoint with a single GET. execute()
 * builds the URL from the data object, then sets the timeout, the auth and brand headers and the
 * pinning keys, and hands the request to HttpHandler. A wrapping callback turns empty bodies and
 * null exceptions into errors before forwarding them. The data class defaults ask only for OPEN
 * conversations and only the id field unless the caller overrides them.
 */
package com.evdedex.messaging.network.http

import android.net.Uri
import android.text.TextUtils
import com.evdedex.infra.Command
import com.evdedex.infra.ICallback
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.network.http.HttpHandler
import com.evdedex.infra.network.http.request.HttpGetRequest
import com.evdedex.infra.otel.LPTraceType

open class GetActiveConversationsRequest @JvmOverloads constructor(
    val data: GetActiveConversationsRequestData,
    val callback: ICallback<String, Exception>? = null
) : Command {

    companion object {
        private const val GET_ACTIVE_CONVERSATIONS_REQUEST_TIMEOUT = 30000
        private const val DOMAIN_TEMPLATE = "https://%1\$s/messaging/v1/consumers/%2\$s/conversations"
        /**
         * The default filters value; appendQueryParameter percent-encodes it, so the raw JSON is
         * never placed in the URL as is.
         */
        private const val OPEN_CONVERSATION_FILTER_JSON: String = "{\"stage\":\"OPEN\"}"
        private val TAG: String = GetActiveConversationsRequest::class.java.simpleName
    }

    override fun execute() {
        val url = prepareRequestUrlWithQueryParameters()
        val httpGetRequest = HttpGetRequest(url, LPTraceType.UMS_GET_OPEN_CONVERSATIONS)
        httpGetRequest.timeout = GET_ACTIVE_CONVERSATIONS_REQUEST_TIMEOUT
        addHeaders(httpGetRequest)
        httpGetRequest.setCertificatePinningKeys(data.certificates)
        httpGetRequest.callback = prepareCallback()
        HttpHandler.execute(httpGetRequest)
    }

    private fun addHeaders(httpGetRequest: HttpGetRequest) {
        // The token is sent with a Bearer prefix, so lpToken must not already include one.
        httpGetRequest.addHeader("authorization", "Bearer ${data.lpToken}")
        httpGetRequest.addHeader("Brand-ID", data.siteId)
        httpGetRequest.addHeader("Client-source", "SDK_Android_UMS_HTTP")
    }

    /**
     * When callback is null, the response is still logged but no result reaches any caller.
     */
    private fun prepareCallback(): ICallback<String, Exception> {
        return object : ICallback<String, Exception> {
            /**
             * A null or empty body is turned into an error, so the caller's onSuccess only ever
             * receives non-empty text.
             */
            override fun onSuccess(value: String?) {
                LPLog.i(TAG, "onSuccess ${LPLog.mask(value)}")
                if (!TextUtils.isEmpty(value) && callback != null) {
                    callback.onSuccess(value)

                } else callback?.onError(Exception("Error: empty response from the server"))
            }

            /**
             * A null exception is replaced with a generic one, so the caller's onError never
             * receives null.
             */
            override fun onError(exception: Exception?) {
                if (exception != null && callback != null) {
                    callback.onError(exception)
                } else callback?.onError(Exception("Error: request failed"))
            }
        }
    }

    /**
     * Each non-null field adds one parameter in the fixed order limit, sortBy, fields, filters,
     * offset, sortOrder. With only the defaults set, the query is fields=id followed by the
     * encoded OPEN filter.
     */
    private fun prepareRequestUrlWithQueryParameters(): String {
        var encodedQueryUri = Uri.parse(String.format(DOMAIN_TEMPLATE, data.baseURL, data.consumerId)).buildUpon()

        data.limit?.let {
            encodedQueryUri = encodedQueryUri.appendQueryParameter("limit", it)
        }

        data.sortBy?.let {
            encodedQueryUri = encodedQueryUri.appendQueryParameter("sortBy", it)
        }

        data.fields?.let {
            encodedQueryUri = encodedQueryUri.appendQueryParameter("fields", it)
        }

        data.filters?.let {
            encodedQueryUri = encodedQueryUri.appendQueryParameter("filters", it)
        }

        data.offset?.let {
            encodedQueryUri = encodedQueryUri.appendQueryParameter("offset", it)
        }

        data.sortOrder?.let {
            encodedQueryUri = encodedQueryUri.appendQueryParameter("sortOrder", it)
        }

        return encodedQueryUri.build().toString()
    }

    /**
     * The var fields can be changed after construction, and they are read only when execute()
     * builds the URL. Setting filters to null drops the OPEN filter entirely.
     */
    data class GetActiveConversationsRequestData(
        val baseURL: String,
        val siteId: String,
        val lpToken: String,
        val consumerId: String,
        val limit: String? = null,
        var offset: String? = null,
        var sortBy: String? = null,
        var sortOrder: String? = null,
        var filters: String? = OPEN_CONVERSATION_FILTER_JSON,
        val fields: String? = "id",
        var certificates: List<String>? = null
    )
}
