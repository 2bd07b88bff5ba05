/*
 * Supplies a long identifier for a given WebView instance.
 */
package com.solraren.android.internal.features.webviewbridge;

import android.webkit.WebView;

public interface WebViewIdProvider {
    long getWebViewId(WebView webView);
}
