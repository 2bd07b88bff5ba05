package com.welravel.authentication

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URI

/**
 * Hands a page request that matches the OAuth redirect URI to [authenticate] instead of loading it.
 */
internal class WebViewAuthenticationClient(
    private val urlMatcher: WebViewRedirectUriMatcher,
    private val redirectUri: URI,
    private val authenticate: (String) -> Unit,
    private val onPageFinished: (String?) -> Unit
) : WebViewClient() {

    /**
     * True stops the WebView loading the URL. A null request is matched as the text "null".
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        urlMatcher.match(request?.url.toString(), redirectUri, authenticate)

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished(url)
    }
}
