/*
 * Runs the sign-in form and reacts to each state that SignInViewModel publishes. Typed text flows
 * from the input fields into the view model. The sign-in button hides the keyboard and hands the
 * fields to SignInValidator. The fragment observes signInViewModelState and maps each SignInState
 * to a button state, an error dialog, a captcha prompt, the link-account web view, or a delayed
 * navigation to the tutorial. validator is assigned in onViewCreated before any listener that uses
 * it is attached. bottomSheet is assigned only when the trouble-signing-in button is tapped, and
 * the navigation closure used by the sheet's items relies on that having happened.
 */
package com.welravel.signin

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.dialog.SkyBottomSheet
import com.welravel.android.toolkit.extensions.setVisibility
import com.welravel.android.toolkit.textinput.SkyTextInput
import com.welravel.android.toolkit.toolbar.toolbarIcons.CrossToolbarIcon
import com.welravel.android.toolkitData.button.SkyButtonState
import com.welravel.android.toolkitData.enums.Visibility
import com.welravel.androidextensions.FragmentKeyboardHider
import com.welravel.androidextensions.hideKeyboard
import com.welravel.androidextensions.replaceText
import com.welravel.business.TagAndIndices
import com.welravel.business.model.SkyDestination
import com.welravel.business.tagDetails
import com.welravel.business.taggedKey
import com.welravel.core.PrivacyAndCookiesNotice
import com.welravel.core.SkyActivityToolbar
import com.welravel.core.SkyNavigator
import com.welravel.core.analytics.AnalyticsFragment
import com.welravel.core.navigation.resolvers.NamespaceNavigation
import com.welravel.myskyauthlibrary.models.AuthTokens
import com.welravel.signin.factories.SignInAlertDialogDataFactory
import com.welravel.signin.factories.SignInAlertDialogFactory
import com.welravel.signin.viewModels.SignInViewModel
import com.welravel.signin.viewModels.state.SignInState
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import org.jetbrains.anko.doAsync
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class SignInFragment : AnalyticsFragment(),
    KoinComponent {

    companion object {
        /**
         * Injects a keyboard hider before the fragment is used; without one, keyboardHider builds
         * its own on first access.
         */
        fun newInstance(
            fragmentKeyboardHider: FragmentKeyboardHider
        ): SignInFragment {
            return SignInFragment().apply {
                this.fragmentKeyboardHider = fragmentKeyboardHider
            }
        }

        private const val FORGOT_CREDENTIALS_BOTTOM_SHEET_TAG = "ForgotCredentialsBottomSheet"
        private const val LOG_TAG = "SignInFragment"

        const val TITLE_PARAM = "title"
    }

    /**
     * Initial tag, replaced by the navigation-bar tag in onViewCreated.
     */
    override var tag: TagAndIndices? = sky.ux.signing.`in`.form.tagDetails()

    /**
     * Assigned each time the trouble-signing-in button is tapped;
     * navigateToTroubleSigningInWebView dismisses it, so that closure must only run from the
     * sheet.
     */
    private lateinit var bottomSheet: SkyBottomSheet

    private var fragmentKeyboardHider: FragmentKeyboardHider? = null

    private val navigationResolver: NamespaceNavigation by inject()

    /**
     * Koin view model scoped to this fragment, so it survives configuration changes.
     */
    private val signInViewModel: SignInViewModel by viewModel()

    internal val skyNavigator: SkyNavigator by inject()

    private val garden: GardenProtocol by inject()

    private val dialogFactory: SignInAlertDialogFactory by inject()

    private val dialogDataFactory: SignInAlertDialogDataFactory by inject()

    /**
     * Created in onViewCreated; signInButtonAction and the CaptchaRequired branch use it, so
     * neither may run before that point.
     */
    private lateinit var validator: SignInValidator

    /**
     * Holds the views and actions of the most recently built bottom sheet.
     */
    internal val setUpHelper = SignInSetUpHelper()

    /**
     * Like the other view getters below, this looks the view up on every access; the cast throws
     * if the fragment's view is null.
     */
    internal val captchaLayout: CaptchaWidget
        get() = view?.findViewById<View>(R.id.sign_in_captcha_layout) as CaptchaWidget

    /**
     * Each true value of firestoreIsActive marks the button as successful and schedules navigation
     * to the tutorial after SIGN_IN_SUCCESS_DELAY_TIME; false values are ignored.
     */
    internal fun completeSignIn() {
        signInViewModel.firestoreIsActive.observe(
            viewLifecycleOwner,
            Observer { isActive ->
                if (isActive) {
                    signInButton.state = SkyButtonState.SUCCESS
                    try {
                        // findNavController throws IllegalStateException when no NavController is
                        // reachable; that case is logged to Crashlytics and the screen stays put.
                        val navController = findNavController()
                        signInWithDelay {
                            skyNavigator.navigate(context, navController, SkyDestination.TUTORIAL)
                        }
                    } catch (e: IllegalStateException) {
                        logger.addMessageToCrashlytics(Log.ERROR, LOG_TAG, "Unable to get nav controller [$isActive]")
                        logger.logExceptionToCrashlytics(e)
                        logger.e(LOG_TAG, "Unable to get nav controller [$isActive]")
                    }
                }
            }
        )
    }

    /**
     * Returns the injected hider, or creates one for this fragment and caches it in
     * fragmentKeyboardHider.
     */
    private val keyboardHider: FragmentKeyboardHider
        get() = fragmentKeyboardHider ?: FragmentKeyboardHider(this).also { fragmentKeyboardHider = it }

    internal val passwordTextInput: SkyTextInput
        get() = view?.findViewById<View>(R.id.sign_in_password_edit_text) as SkyTextInput
    private val privacyCookiesNoticeButton: SkyButton
        get() = view?.findViewById<View>(R.id.sign_in_privacy_cookies_notice_button) as SkyButton
    internal val signInButton: SkyButton
        get() = view?.findViewById<View>(R.id.sign_in_button) as SkyButton
    private val troubleSigningInButton: SkyButton
        get() = view?.findViewById<View>(R.id.sign_in_trouble_signing_in_button) as SkyButton
    internal val usernameTextInput: SkyTextInput
        get() = view?.findViewById<View>(R.id.sign_in_username_edit_text) as SkyTextInput

    /**
     * Plain-text input type, with no email-specific keyboard variation applied.
     */
    private val emailFieldInputType = InputType.TYPE_CLASS_TEXT

    /**
     * The first argument is a Koin property key, not a URL; for example,
     * "sky_id_forgot_password_link" is resolved here to the web_url value. The second argument is
     * a title resource id. After navigating, the sheet is dismissed.
     */
    private fun navigateToTroubleSigningInWebView(): (String, Int) -> Unit = { signInPortalName, title ->
        val baseUrl = getKoin().getProperty<String>(signInPortalName)
        val bundle = Bundle()
        bundle.putSerializable("web_url", baseUrl)
        bundle.putSerializable(TITLE_PARAM, title)
        skyNavigator.navigate(context, view?.findNavController(), SkyDestination.AUTH_WEBVIEW, bundle = bundle)
        bottomSheet.dismiss()
    }

    /**
     * Opens the auth web view with the link-account URL and the tokens, which must be Serializable
     * to go into the bundle. It then builds a dialog from the link-account text and resets the
     * form state.
     */
    internal fun openLinkAccountJourney(authTokens: AuthTokens) {
        val bundle = Bundle()
        val baseUrl: String? = getKoin().getProperty("sky_id_link_account_url")

        bundle.putString("web_url", baseUrl)
        bundle.putSerializable("authTokens", authTokens)

        skyNavigator.navigate(context, view?.findNavController(), SkyDestination.AUTH_WEBVIEW, bundle = bundle)

        activity?.let { activity ->
            val dialog = dialogFactory.getBuilder()
                .withData(dialogDataFactory.getData(getString(R.string.sign_in_link_account_dialog_text), resources))
                .build(activity)
            dialog.setDialogPositiveButtonAction { dialog.dismiss() }
        } ?: logger.e(LOG_TAG, "Cannot show link account required dialog. Activity is null")

        // Emitting UsernameRequired makes the state observer reset the button, re-enable the
        // fields and hide the captcha.
        signInViewModel.updateSignInState(SignInState.UsernameRequired)
    }

    internal fun setEnabledSignInFields(isEnabled: Boolean) {
        usernameTextInput.setEnabled(isEnabled)
        passwordTextInput.setEnabled(isEnabled)
    }

    /**
     * Closing the dialog notifies the view model through dismissErrorDialog, so the view model
     * learns the error was acknowledged.
     */
    internal fun showErrorDialog(errorMessage: String) {
        val data = dialogDataFactory.getData(errorMessage, resources)
        activity?.let {
            val dialog = dialogFactory.getBuilder()
                .withData(data)
                .build(it)
            dialog.setDialogPositiveButtonAction { dialog.dismiss() }
            dialog.setOnDismissListener { signInViewModel.dismissErrorDialog() }
        } ?: logger.e(LOG_TAG, "Cannot show error dialog. Activity is null")
    }

    /**
     * The button switches to loading before validation starts, so its state is already set when
     * the validator runs. doAsync hides the keyboard off the calling thread. The navigation
     * resolver's action listener is unregistered after submitting.
     */
    private fun signInButtonAction() {
        signInButton.state = SkyButtonState.LOADING
        doAsync { keyboardHider.hideKeyboard() }
        validator.validateAndSubmit(usernameTextInput, passwordTextInput, captchaLayout)
        navigationResolver.unRegisterActionListener()
    }

    internal fun signInWithDelay(onComplete: (() -> Unit)?) {
        // A null callback is passed on as a null Runnable; otherwise the callback is wrapped and
        // posted on the button's handler after 1000 ms.
        signInButton.postDelayed(onComplete?.let { Runnable { it.invoke() } }, SIGN_IN_SUCCESS_DELAY_TIME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        with(inflater) {
            return inflate(R.layout.sign_in_fragment_main, container, false)
        }
    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause, so it does not stay open over the next
        // screen.
        keyboardHider.hideKeyboard()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the plain form key when tag is null or has no tagged key.
        val taggedKey = tag?.taggedKey ?: -sky.ux.signing.`in`.form

        garden.post(taggedKey)

        // Must be created before the observers and button actions below can fire.
        validator = SignInValidator(signInViewModel, context)

        // Configure Activity Toolbar
        val skyToolbar = activity as? SkyActivityToolbar
        // Shows the toolbar with the default logo and a cross icon, reversing the hidden toolbar
        // that the landing screen sets up.
        skyToolbar?.getToolbar()?.apply {
            visibility = View.VISIBLE
            useDefaultLogo = true
            toolbarIcons = CrossToolbarIcon()
        }

        // Replaces the form tag with the navigation bar tag once the screen is shown; tag
        // holds this value from then on.
        tag = sky.ux.signing.`in`.form.navigation.bar.tagDetails()

        signInViewModel.signInViewModelState.observe(
            viewLifecycleOwner,
            Observer {
                // The button text is refreshed from the current state on every emission, before
                // the branch for that state runs.
                setUpHelper.setUpLoginSubmitButton(signInViewModel, signInButton)

                when (it) {
                    is SignInState.Success -> {
                        doAsync { hideKeyboard() }
                        garden.post(-sky.ux.signing.`in`.form.submit.state.success)
                        // Navigate Direct to Tutorial
                        completeSignIn()
                    }
                    is SignInState.Loading -> {
                        signInButton.state = SkyButtonState.LOADING
                        logger.d(LOG_TAG, "Loading")
                    }
                    is SignInState.FireBaseRequired -> {
                        // This state only hands the response back to the view model; the UI is
                        // left unchanged.
                        signInViewModel.signInFirebase(it.rubyExchangeResponse)
                    }
                    is SignInState.CaptchaRequired -> {
                        // The button is reset so the user can submit the captcha.
                        signInButton.state = SkyButtonState.DEFAULT

                        validator.displayCaptcha(
                            it.captcha,
                            captchaLayout,
                            usernameTextInput,
                            passwordTextInput
                        )
                    }
                    is SignInState.LinkAccountRequired -> {
                        openLinkAccountJourney(it.authTokens)
                    }
                    is SignInState.SignInError -> {
                        // Error states show a dialog, log the message and record it as a Throwable
                        // in Crashlytics.
                        showErrorDialog(it.errorMessage)
                        logger.e(LOG_TAG, "🍑 Sign In Error ${it.errorMessage} ")
                        logger.logExceptionToCrashlytics(Throwable(it.errorMessage))
                    }
                    is SignInState.CaptchaError -> {
                        showErrorDialog(it.errorMessage)
                        logger.e(LOG_TAG, "🍑 Sign In Error ${it.errorMessage} ")
                        logger.logExceptionToCrashlytics(Throwable(it.errorMessage))
                    }
                    is SignInState.Unknown -> {
                        signInButton.state = SkyButtonState.DEFAULT
                        logger.e(LOG_TAG, "🍑 Unexpected login state ")
                        logger.logExceptionToCrashlytics(Throwable("🍑 Unexpected login state"))
                    }
                    is SignInState.UsernameRequired -> {
                        signInButton.state = SkyButtonState.DEFAULT
                        // Fields are re-enabled and the captcha hidden, returning the form to
                        // plain username and password entry.
                        setEnabledSignInFields(true)
                        captchaLayout.setVisibility(Visibility.VIEW_GONE)
                    }
                }
            }
        )

        // Writes view-model text back into the captcha field with replaceText; the password
        // observer below does the same for the password field.
        signInViewModel.captchaInputFieldState.observe(viewLifecycleOwner) { captchaFieldState ->
            captchaLayout.captchaInputEditText.textInput.replaceText(captchaFieldState.text)
        }

        signInViewModel.passwordInputFieldState.observe(viewLifecycleOwner) { passwordFieldState ->
            passwordTextInput.textInput.replaceText(passwordFieldState.text)
        }

        usernameTextInput.textInput.inputType = emailFieldInputType
        // Each edit is forwarded to the view model and clears the inline validation error.
        usernameTextInput.setOnTextChangedListener { text ->
            signInViewModel.updateUsernameText(text)
            usernameTextInput.removeInlineValidationError()
        }
        usernameTextInput.textInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                usernameTextInput.removeInlineValidationError()
            }
        }
        passwordTextInput.setOnTextChangedListener { text ->
            signInViewModel.updatePasswordText(text)
            usernameTextInput.removeInlineValidationError()
        }
        passwordTextInput.textInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                passwordTextInput.removeInlineValidationError()
            }
        }

        captchaLayout.captchaInputEditText.setOnTextChangedListener { text ->
            signInViewModel.updateCaptchaText(text)
            captchaLayout.captchaInputEditText.removeInlineValidationError()
        }

        // isVisible is read once, so keyboard focus and IME actions are set up only if the
        // fragment is visible at this moment.
        setUpHelper.setUpInputFields(
            activity,
            isVisible,
            usernameTextInput,
            passwordTextInput,
            ::signInButtonAction,
            captchaLayout
        )

        signInButton.action = ::signInButtonAction

        privacyCookiesNoticeButton.action = {
            activity?.let {
                PrivacyAndCookiesNotice.showPrivacyAndCookiesNotice(it)
            }
        }

        // A new sheet is built on every tap and overwrites bottomSheet.
        troubleSigningInButton.action = {
            val bottomSheetContent = setUpHelper.setUpBottomSheet(context, navigateToTroubleSigningInWebView())

            bottomSheet = SkyBottomSheet(bottomSheetContent.first, bottomSheetContent.second)
            bottomSheet.show(parentFragmentManager, FORGOT_CREDENTIALS_BOTTOM_SHEET_TAG)
        }
    }

}

/**
 * Delay in milliseconds between showing the success state and running the navigation.
 */
private const val SIGN_IN_SUCCESS_DELAY_TIME = 1000L
