/*
 * Shows a sign-in web page in a WebView and moves the sign-in flow forward as the view model's
 * state changes. On the first start, while the WebView has no URL, onStart clears cookies, sets
 * the SSO tokens from the navigation args as cookies, attaches a client and loads the URL. That
 * client's callbacks send cancel, login and link-account events back to this fragment and its view
 * model. onCreate observes the sign-in state: Success leads to completeSignIn, which waits for
 * firestoreIsActive before navigating to the tutorial. The meSSO token saved while cookies are set
 * is reused by the link-account callback; if no cookie was set, that callback passes null.
 */
package com.welravel.signin

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welravel.android.toolkit.dialog.SkyAlertDialog
import com.welravel.android.toolkit.progressBar.SkyCircularProgressIndicator
import com.welravel.android.toolkit.toolbar.toolbarIcons.CrossToolbarIcon
import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import com.welravel.business.model.SkyDestination
import com.welravel.core.PrivacyAndCookiesNotice
import com.welravel.core.SkyActivityToolbar
import com.welravel.core.SkyNavigator
import com.welravel.core.webview.CookieHelper
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.signin.viewModels.SignInViewModel
import com.welravel.signin.viewModels.state.SignInState
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class AuthWebViewFragment : Fragment(), KoinComponent {

    private val signInViewModel: SignInViewModel by viewModel()
    private val args: AuthWebViewFragmentArgs by navArgs()
    private val garden: GardenProtocol by inject()
    private val navController: NavController by lazy {
        findNavController()
    }
    private val skyNavigator: SkyNavigator by inject()
    private val logger: SkyLogger by inject()
    /**
     * Set only when the args carry a meSSO token, and otherwise stays null; read later by the
     * linkAccountSuccess callback.
     */
    private var linkAccountMeSSO : String? = null

    /**
     * Lazy, so the Koin property lookup and client creation happen on first use, when onStart
     * finds no URL loaded. A missing property is logged, and an empty confirmation URL is passed
     * instead.
     */
    private val authWebViewClient: SkyIdWebViewClient by lazy {
        val properties = getKoin().getProperty<String>(
                key = "sky_id_link_account_confirmation_url"
        )

        if (properties == null) {
            logger.e(LOG_TAG, "sky_id_link_account_confirmation_url not in Koin properties")
        }

        SkyIdWebViewClient(
                cancelJourney = { handleCancelJourney() },
                showPrivacyAndCookiesNotice = { PrivacyAndCookiesNotice.showPrivacyAndCookiesNotice(activity = activity ?: return@SkyIdWebViewClient)
                },
                loginSuccess = { meSSO -> signInViewModel.loginFromSignUp(meSSO)
                },
                linkAccountSuccess = { Log.d(LOG_TAG,"linkAccountSuccess")
                    signInViewModel.updateSignInState(SignInState.Loading)
                    signInViewModel.loginFromSignUp(linkAccountMeSSO)
                    skyNavigator.navigate(context, navController, SkyDestination.SIGN_IN)
                },linkAccountConfirmationUrl = properties?: "")
    }

    @SuppressLint
    override fun onStart() {
        super.onStart()
        (activity as? SkyActivityToolbar)?.getToolbar()?.apply {
            toolbarIcons = CrossToolbarIcon()
            visibility = View.VISIBLE

            // The title is a string resource id under the "title" key, and -1 means none was
            // passed; for example, a missing key yields -1 and the title is left unchanged.
            arguments?.getInt(TITLE_PARAM, -1)?.let {
                if (it != -1) toolbarTitle = getString(it)
            }
        }

        (activity as? ActivityClose)?.showDialog = args.showAlert

        (activity as? ComponentActivity)?.apply {
            // Tied to this fragment as lifecycle owner. Because the callback is always enabled, it
            // takes every back press and steps back through WebView history, doing nothing when
            // there is none.
            onBackPressedDispatcher.addCallback (this@AuthWebViewFragment, object: OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    webView?.apply { if (canGoBack()) goBack() }
                }
            })
        }

        // A null URL means nothing has been loaded into this view yet, so a later onStart on the
        // same view does not reset cookies or reload the page.
        if (webView?.url == null) {
            clearCookiesAndSetSkyIdCookies()

            webView?.apply {
                settings.javaScriptEnabled = true
                webViewClient = authWebViewClient
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        // Progress runs up to MAX_PROGRESS, so the circle stays visible at 99 and
                        // is hidden only once the page reports 100.
                        if (newProgress == MAX_PROGRESS) {
                            progressCircle?.visibility = View.GONE
                        } else {
                            progressCircle?.visibility = View.VISIBLE
                        }
                    }
                }

                loadUrl(args.webUrl)
            }
        }
    }

    // Drops all existing cookies and seeds the SSO tokens passed in the navigation args.
    private fun clearCookiesAndSetSkyIdCookies() {
        val isSecure = args.webUrl.startsWith("https")

        CookieManager.getInstance().apply {
            removeAllCookies(null)
            setAcceptCookie(true)
            // Each token is handled on its own: a missing token is logged and skipped while the
            // others are still set. The meSSO value is also kept in linkAccountMeSSO.
            args.authTokens?.meSSO?.let {
                linkAccountMeSSO = it
                setCookie(args.webUrl, CookieHelper.cookieAsString(name = SKY_ID_COOKIE, value = it, domain = WELRAVEL_DOMAIN, secure = isSecure)) } ?: run {
                Log.e(LOG_TAG,"can't set $SKY_ID_COOKIE cookie. Cookie from args is null")
            }
            args.authTokens?.skySSO?.let { setCookie(args.webUrl, CookieHelper.cookieAsString(name = SKY_SSO_COOKIE, value = it, domain = WELRAVEL_DOMAIN, secure = isSecure)) } ?: run {
                Log.e(LOG_TAG,"can't set $SKY_SSO_COOKIE cookie. Cookie from args is null")
            }
            args.authTokens?.sidSSO?.let { setCookie(args.webUrl, CookieHelper.cookieAsString(name = SKY_ID_SSO_COOKIE, value  = it, domain = WELRAVEL_DOMAIN, secure = isSecure)) } ?: run {
                Log.e(LOG_TAG,"can't set $SKY_ID_SSO_COOKIE cookie. Cookie from args is null")
            }
        }
    }

    private fun handleCancelJourney() {
        context?.let { ctx ->
            if (navController.graph.startDestination == R.id.landingDestination) {
                val alertDialog = SkyAlertDialog.Builder().withData(
                        AlertDialogData(
                                title = null,
                                text =  getString(R.string.sign_in_sign_up_exit_too_soon),
                                positiveButtonText = getString(R.string.sign_in_alert_button_stay),
                                negativeButtonText = getString(R.string.sign_in_alert_button_leave)
                        )
                ).build(ctx)

                // "Stay" only closes the dialog, and "Leave" pops the back stack.
                alertDialog.setDialogPositiveButtonAction {
                    alertDialog.dismiss()
                }

                alertDialog.setDialogNegativeButtonAction {
                    navController.popBackStack()
                }
            }
            else navController.popBackStack()
        }
    }

    private fun completeSignIn() {
        logger.d(LOG_TAG, "completeSignIn")

        // A new observer is added, with the fragment as owner, each time a Success state arrives.
        // Navigation happens only when the value is true.
        signInViewModel.firestoreIsActive.observe(this, Observer { firestoreIsActive ->
            if (firestoreIsActive) {
                // findNavController throws IllegalStateException when the fragment has no NavHost.
                // The exception is reported to Crashlytics and the log instead of crashing.
                try {
                    findNavController().apply {
                        garden.post(-sky.ux.user.loading.app_purpose.article.plain)
                        skyNavigator.navigate(this@AuthWebViewFragment.context, this, SkyDestination.TUTORIAL)
                    }
                } catch (ex: IllegalStateException) {
                    logger.addMessageToCrashlytics(
                        priority = android.util.Log.ERROR,
                        tag = LOG_TAG,
                        msg = "Unable to get nav controller [$firestoreIsActive] in web fragment"
                    )

                    logger.logExceptionToCrashlytics(ex)

                    logger.e(LOG_TAG, "Unable to get nav controller [$firestoreIsActive] in web fragment")
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment rather than its view as owner, so states can arrive before
        // the view exists. The view lookups below then return null and the calls are skipped.
        signInViewModel.signInViewModelState.observe(this, Observer { signInViewModelState ->

            logger.d(LOG_TAG, "SignInViewModel state $signInViewModelState")

            // No branch here hides the progress circle; only the chrome client reaching full
            // progress does.
            when(signInViewModelState) {
                is SignInState.Success -> completeSignIn()
                is SignInState.FireBaseRequired -> signInViewModel.signInFirebase(signInViewModelState.rubyExchangeResponse)
                is SignInState.Loading -> {
                    progressCircle?.visibility = View.VISIBLE
                }
                is SignInState.SignInError -> {
                    logger.e(LOG_TAG, signInViewModel.signInViewModelState.toString())
                    logger.logExceptionToCrashlytics(Throwable(signInViewModel.signInViewModelState.toString()))

                }
                else -> Unit
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sign_in_webview_fragment, container, false)
    }

    /**
     * Both getters look the view up on every access. They return null before onCreateView, after
     * the view is destroyed, or if the view has a different type.
     */
    private val progressCircle get() = view?.findViewById<View>(R.id.circular_progress) as? SkyCircularProgressIndicator

    private val webView get() = view?.findViewById<View>(R.id.sign_in_webview) as? WebView

    companion object {
        private const val LOG_TAG = "AuthWebViewFragment"
        /**
         * Used as the cookie domain for all three SSO cookies, whatever the host of webUrl is.
         */
        private const val WELRAVEL_DOMAIN = "auth-portal.example"

        const val SHOW_ALERT_PARAM = "show_alert"
        const val WEB_URL_PARAM = "web_url"
        /**
         * Read directly from the arguments bundle in onStart, not through args.
         */
        const val TITLE_PARAM = "title"

        /**
         * Cookie names for the tokens: SKY_ID_COOKIE holds meSSO, SKY_ID_SSO_COOKIE holds sidSSO
         * and SKY_SSO_COOKIE holds skySSO.
         */
        private const val SKY_ID_COOKIE = "skyCEsidmesso01"
        private const val SKY_ID_SSO_COOKIE = "skyCEsidsso01"
        private const val SKY_SSO_COOKIE = "skySSO"

        private const val MAX_PROGRESS = 100
    }
}
