/*
 * Holds a request's fields and builds an OkHttp Request from method, url, headers and body;
 * toRequest does not use cachePolicy or timeout.
 */
package com.welravel.skynamespace.compute.keyword

import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Description of a network request
 */
data class RequestDescription(
    val method: String,
    val url: String,
    val headers: Headers,
    val body: String?,
    val cachePolicy: String?,
    val timeout: Double?,
) {

    fun toRequest(): Request =
        Request.Builder().apply {
            url(url)
            // toRequestBody encodes the body string, and a null body stays null.
            method(method = method, body = body?.toRequestBody())
            headers(headers)
        }.build()
}
