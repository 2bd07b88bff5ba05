/*
 * Turns on JavaScript, database and DOM storage, and automatic window opening for a WebView, and
 * sets the user agent when one is given.
 */
package com.welravel.core.webview

import android.annotation.SuppressLint
import android.webkit.WebView

class WebViewClientHelper {
    companion object {
        @SuppressLint("SetJavaScriptEnabled")
        fun setWebViewSettings(webView: WebView, userAgent: String?): Unit? {
            webView.settings.javaScriptEnabled = true
            webView.settings.databaseEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            // Returns null and leaves the default user agent when userAgent is null, and Unit
            // otherwise.
            return userAgent?.let {
                webView.settings.userAgentString = it
            }
        }
    }
}
