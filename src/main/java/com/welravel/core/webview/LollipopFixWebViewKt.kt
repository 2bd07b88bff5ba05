@file:JvmName("LollipopFixWebViewKt")

package com.welravel.core.webview

import android.content.Context
import android.content.res.Configuration
import android.os.Build

/**
 * Returns a different context for a WebView for SDK 21-22 to fix the issue
 * @return Fixed Context for WebViews
 */
internal fun Context.getLollipopFixWebView(): Context = if (Build.VERSION.SDK_INT in 21..22) {
    // On SDK 21 and 22 the WebView gets a configuration context built from a blank Configuration.
    createConfigurationContext(Configuration())
} else {
    this
}
