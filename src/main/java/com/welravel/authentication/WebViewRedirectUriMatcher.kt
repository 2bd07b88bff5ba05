/*
 * Tells whether a request URL was handled against the redirect URI, forwarding matches.
 */
package com.welravel.authentication

import java.net.URI

class WebViewRedirectUriMatcher {
    fun match(
        requestUri: String,
        redirectUri: URI,
        redirectUriMatched: (String) -> Unit
    ): Boolean {
        // An "http" redirect URI counts as processed without invoking the callback
        var processed = true
        if (redirectUri.scheme != "http") {
            val redirectUrl = redirectUri.toString()
            // Prefix match, so a URL with extra query text after the redirect still matches and is
            // passed on whole.
            if (requestUri.startsWith(redirectUrl)) {
                redirectUriMatched(requestUri)
            } else {
                processed = false
            }
        }
        return processed
    }
}
