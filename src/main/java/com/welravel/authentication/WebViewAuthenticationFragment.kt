/*
 * Runs an OAuth sign-in page inside a WebView built in code rather than from a layout. The
 * fragment arguments become AuthenticationParams, which are used to inject the
 * AuthorizationRequest whose URI is loaded. A WebViewAuthenticationClient gets the redirect
 * matcher and a callback that sends a URL to the view model together with that same request's
 * state. The WebView is created once per fragment and reattached each time the view is rebuilt.
 * Errors from the view model pop the fragment off the back stack.
 */
package com.welravel.authentication

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.welravel.authentication.di.AuthenticationParams
import com.welravel.authentication.viewModels.WebViewAuthenticationViewModel
import java.net.URI
import net.openid.appauth.AuthorizationRequest
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class WebViewAuthenticationFragment : Fragment() {
    /**
     * Koin's inject is lazy, so the arguments are only read when the request is first used.
     */
    private val urlProvider by inject<AuthorizationRequest> { parametersOf(authenticationParams) }

    /**
     * requireArguments throws if no arguments were set, and each cast throws if its key is missing
     * or is not a String.
     */
    private val authenticationParams by lazy {
        AuthenticationParams(
            requireArguments()["url"] as String,
            requireArguments()["redirect_url"] as String,
            requireArguments()["client_id"] as String
        )
    }

    private val viewModel: WebViewAuthenticationViewModel by viewModel()

    /**
     * Built on first access during WebView setup. It reads state from the request whose URI is
     * loaded, so the view model checks the state that was actually sent.
     */
    private val webClient = lazy {
        val redirectMatcher = getKoin().get<WebViewRedirectUriMatcher>()
        val uri = URI.create(authenticationParams.redirectUrl)
        WebViewAuthenticationClient(
            urlMatcher = redirectMatcher,
            redirectUri = uri,
            authenticate = { url ->
                viewModel.authenticate(
                    uriWithCode = url,
                    redirectUri = authenticationParams.redirectUrl,
                    state = urlProvider.state
                )
            }
        ) {}
    }

    /**
     * Before the page loads, caches, form data, history, SSL choices and all cookies are cleared,
     * so no earlier login session carries over.
     */
    private val webView = lazy {
        WebView(requireContext()).also {
            setupBackNavigation(it)
            emptyWebView(it)
            it.settings.apply {
                javaScriptEnabled = true
                databaseEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val client = webClient.value
            it.loadUrl(urlProvider.toUri().toString())
            it.webViewClient = client
            it.webChromeClient = WebChromeClient()
        }
    }

    private fun emptyWebView(webView: WebView) {
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        webView.clearSslPreferences()
        CookieManager.getInstance().removeAllCookies(null)
        // Flushing writes the cookie removal to persistent storage.
        CookieManager.getInstance().flush()
    }

    private val statusBarHeight: Int
        get() {
            var result = 0
            val resourceId: Int = resources
                .getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform dimen is not found, and the padding then
            // stays 0.
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    /**
     * When there is no history, returning false lets the host handle Back. Otherwise both key down
     * and key up are consumed, and the view navigates only on up, so one press goes back one page.
     */
    private fun setupBackNavigation(webView: WebView) {
        webView.setOnKeyListener { _, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK && !webView.canGoBack()) {
                return@setOnKeyListener false
            }
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                webView.goBack()
            }
            event.keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).also {
            it.setPadding(0, statusBarHeight, 0, 0)

            (webView.value.parent as? ViewGroup)?.removeView(webView.value)
            it.addView(webView.value)
        }
    }

    override fun onDestroy() {
        // The WebView lives as long as the fragment, so it is destroyed here and not in
        // onDestroyView.
        webView.value.destroy()
        viewModel.tearDown()
        super.onDestroy()
    }

    override fun onPause() {
        webView.value.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.value.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any error emission closes this screen.
        viewModel.onError.observe(viewLifecycleOwner, {
            this@WebViewAuthenticationFragment.parentFragmentManager.popBackStack()
        })
    }
}
