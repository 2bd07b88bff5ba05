package com.solraren.api.model

import androidx.annotation.Keep
import com.solraren.android.error.analysis.ErrorAnalysis

/**
 * To track performance of third-party HTTP requests.
 */
@Keep
class NetworkMetric(
    private val url: String,
    private val httpMethod: HttpMethod,
) {

    /**
     * The metric is created from the URL and the method's enum name, for example "GET", when the
     * object is built.
     */
    private val delegate =
        ErrorAnalysis.instance.newNetworkMetric(this.url, this.httpMethod.name)

    /**
     * Request time in milliseconds. (End time - Start Time)
     */
    var requestTime: Long? = null

    /**
     * Response time in milliseconds. (End time - Start Time)
     */
    var responseTime: Long? = null

    /**
     * HTTP status code for this HTTP request.
     */
    var statusCode: Int? = null

    /**
     * Request HTTP body.
     */
    var requestBody: ByteArray? = null

    /**
     * Response HTTP body.
     */
    var responseBody: ByteArray? = null

    /**
     * Request HTTP headers.
     */
    var requestHeaders: MutableMap<String, String>? = null

    /**
     * Response HTTP headers.
     */
    var responseHeaders: MutableMap<String, String>? = null

    /**
     * Timing starts at construction, so create the object right when the request begins.
     */
    init {
        delegate.start()
    }

    internal fun stopAndSend() {
        // Only fields that were set are forwarded; null fields are skipped rather than sent as
        // empty values.
        this.statusCode?.let { delegate.setStatusCode(it) }
        this.requestTime?.let { delegate.setRequestTime(it) }
        this.responseTime?.let { delegate.setResponseTime(it) }
        this.requestBody?.let { delegate.setRequestBody(it) }
        this.responseBody?.let { delegate.setResponseBody(it) }
        this.requestHeaders?.let { delegate.setRequestHeaders(it) }
        this.responseHeaders?.let { delegate.setResponseHeaders(it) }
        // Stop must come last so that every value set above is included in what is sent.
        delegate.stop()
    }
}
