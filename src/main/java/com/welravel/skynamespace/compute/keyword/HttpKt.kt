/*
 * Extension functions that flatten an OkHttp Response and its cookies into plain maps; Http merges
 * these maps into its computed result.
 */
package com.welravel.skynamespace.compute.keyword

import java.io.IOException
import kotlin.collections.Map
import okhttp3.Cookie
import okhttp3.Response

@Throws(IOException::class)
fun Response.asMap(): Map<String, Any> {
    // Cookies are parsed from the Set-Cookie headers against the request URL and keyed by name, so
    // duplicate names keep only the last cookie.
    val cookies = okhttp3.Cookie.parseAll(request.url, headers).map { it.name to it.toMap() }.toMap()
    // Headers iterate as name/value pairs, so a repeated header name keeps only its last value.
    val headerMap = headers.map { it }.toMap()

    return mapOf(
        "status" to code,
        "cookies" to cookies,
        "url" to request.url.toString(),
        "headers" to headerMap
    )
}

/**
 * expiresAt is in epoch milliseconds.
 */
fun okhttp3.Cookie.toMap(): Map<String, Any> {
    return mapOf(
        "domain" to domain,
        "path" to path,
        "secure" to secure,
        "expiresAt" to expiresAt
    )
}
