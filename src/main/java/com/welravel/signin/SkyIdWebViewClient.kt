package com.welravel.signin

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Returns the text after the last "=" of the first cookie whose name starts with
 * "skyCEsidmesso01", or "" when no such cookie is present.
 */
fun captureMeSSO(cookiesLine: String): String{
    val skyCookieValue = cookiesLine.split(";")
        .map { it.trim() }
        .firstOrNull { it.startsWith("skyCEsidmesso01") }

    return (skyCookieValue?.split("="))?.last() ?: ""
}

/**
 * Watches the SkyID pages shown in AuthWebViewFragment: a page that leaves a new meSSO cookie
 * behind signs the user in, the link-account confirmation page completes linking, and the pages that ask
 * to cancel or to show the privacy and cookies notice are handed back to the app.
 */
class SkyIdWebViewClient(
    private val cancelJourney: () -> Unit,
    private val showPrivacyAndCookiesNotice: () -> Unit,
    private val loginSuccess: (String) -> Unit,
    private val linkAccountSuccess: () -> Unit,
    private val linkAccountConfirmationUrl: String
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url ?: return false
        return when {
            linkAccountConfirmationUrl.isNotEmpty() && url.toString().startsWith(linkAccountConfirmationUrl) -> true.also { linkAccountSuccess() }
            url.lastPathSegment == "cancel" -> true.also { cancelJourney() }
            url.lastPathSegment == "privacy-and-cookies-notice" -> true.also { showPrivacyAndCookiesNotice() }
            else -> false
        }
    }

    /** The meSSO the journey started with (seeded by the app); only a new one signs in. */
    private var knownMeSSO: String? = null

    private fun meSSO(url: String?) = captureMeSSO(CookieManager.getInstance().getCookie(url) ?: "")

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (knownMeSSO == null) knownMeSSO = meSSO(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val meSSO = meSSO(url)
        if (meSSO.isNotEmpty() && meSSO != knownMeSSO) {
            knownMeSSO = meSSO
            loginSuccess(meSSO)
        }
    }
}
