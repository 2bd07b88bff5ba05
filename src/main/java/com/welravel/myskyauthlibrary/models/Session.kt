/*
 * Ties a required id to its authentication and request URIs, none nullable.
 */
package com.welravel.myskyauthlibrary.models

import java.net.URI

data class Session(
        val id: String,
        val authenticationUrl: URI,
        val requestUrl: URI
)
