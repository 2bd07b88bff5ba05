/*
 * A WebView that is focusable, including in touch mode.
 */
package com.welravel.core.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * On API 21–22, the WebView receives a context built from an empty Configuration.
 */
class LollipopFixWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : WebView(context.getLollipopFixWebView(), attrs, defStyle) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }
}
