/*
 * Holds setup code for the sign-in form's views. It builds the content of the trouble-signing-in
 * bottom sheet: a title and two items, whose actions call the navigation callback with a Koin
 * property key and a title resource id. It gives the input fields their IME labels and actions,
 * and it sets the submit button's text from the view model's current state. The bottom-sheet views
 * and actions are kept in lateinit fields that are overwritten on each build.
 */
package com.welravel.signin

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.textinput.SkyTextInput
import com.welravel.androidextensions.requestFocusAndShowKeyboard
import com.welravel.signin.viewModels.SignInViewModel
import com.welravel.signin.viewModels.state.SignInState

/**
 * Delay in milliseconds before the username field takes focus and the keyboard is shown.
 */
private const val SHOW_KEYBOARD_DELAY_TIME = 200L

class SignInSetUpHelper {

    private lateinit var bottomSheetViews: List<View>
    private lateinit var bottomSheetActions: Map<View, () -> Any?>

    /**
     * Returns the views in display order together with a view-to-action map; the title has no
     * entry in the map, so only the two items act on a tap.
     */
    fun setUpBottomSheet(
        context: Context?,
        navigateTo: (String, Int) -> Unit
    ): Pair<List<View>, Map<View, () -> Any?>> {
        val forgotCredentialsTitle =
            View.inflate(
                context,
                R.layout.sign_in_bottom_sheet_title,
                null
            ) as SkyTextView
        val forgotUsernameTextView =
            View.inflate(
                context,
                R.layout.sign_in_bottom_sheet_item,
                null
            ) as SkyTextView
        val forgotPasswordTextView =
            View.inflate(
                context,
                R.layout.sign_in_bottom_sheet_item,
                null
            ) as SkyTextView
        bottomSheetViews =
            listOf(
                forgotCredentialsTitle,
                forgotUsernameTextView,
                forgotPasswordTextView
            )
        // Texts are set only when a context is present.
        context?.apply {
            forgotCredentialsTitle.markDownText = getString(R.string.sign_in_forgot_credentials_title)
            forgotUsernameTextView.setText(getString(R.string.sign_in_forgot_username))
            forgotPasswordTextView.setText(getString(R.string.sign_in_forgot_password))
        }
        // Each action passes a property key rather than a URL; navigateTo resolves the key, so
        // changing a key changes which URL opens.
        bottomSheetActions = mapOf(
            forgotUsernameTextView to { navigateTo("sky_id_forgot_username_link", R.string.sign_in_forgot_username_title) },
            forgotPasswordTextView to { navigateTo("sky_id_forgot_password_link", R.string.sign_in_forgot_password_title) }
        )
        return bottomSheetViews to bottomSheetActions
    }

    fun setUpInputFields(
        activity: FragmentActivity?,
        signInFragmentVisible: Boolean,
        usernameTextInput: SkyTextInput,
        passwordTextInput: SkyTextInput,
        signInButtonAction: () -> Unit,
        captchaLayout: CaptchaWidget
    ) {
        usernameTextInput.textInput.setSingleLine()
        // Focus and IME setup for the username and password fields happen only when the fragment
        // is visible and the activity is non-null; otherwise these fields are only made
        // single-line.
        if (signInFragmentVisible && activity != null) {
            usernameTextInput.postDelayed(
                { usernameTextInput.textInput.requestFocusAndShowKeyboard(activity) },
                SHOW_KEYBOARD_DELAY_TIME
            )
            // No action is passed, so no listener is attached and the keyboard's Next key keeps
            // the platform's default behaviour of moving focus.
            setUpSpecifiedInputField(
                usernameTextInput,
                activity.getString(R.string.sign_in_next),
                EditorInfo.IME_ACTION_NEXT
            )
            setUpSpecifiedInputField(
                passwordTextInput,
                activity.getString(R.string.sign_in_sign_in),
                EditorInfo.IME_ACTION_DONE,
                signInButtonAction
            )
        }
        captchaLayout.captchaInputEditText.apply {
            textInput.setSingleLine()
            // The captcha field gets its Submit action whenever the activity exists, whether or
            // not the fragment is visible.
            if (activity != null) {
                setUpSpecifiedInputField(
                    this,
                    activity.getString(R.string.sign_in_submit),
                    EditorInfo.IME_ACTION_DONE,
                    signInButtonAction
                )
            }
        }
    }

    private fun setUpSpecifiedInputField(
        inputField: SkyTextInput,
        imeActionLabel: String,
        imeAction: Int,
        onNextAction: (() -> Unit)? = null
    ) {
        inputField.textInput.apply {
            setImeActionLabel(imeActionLabel, imeAction)
            // A listener is attached only when an action is given. Next and Done run the action
            // and return true to consume the event; any other action id returns false, leaving
            // default handling in place.
            onNextAction?.let {
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                            it.invoke()
                            true
                        }
                        else -> false
                    }
                }
            }
        }
    }

    fun setUpLoginSubmitButton(signInViewModel: SignInViewModel, signInButton: SkyButton) {
        // Reads the current LiveData value; any state other than UsernameRequired or
        // CaptchaRequired leaves the text unchanged.
        when (signInViewModel.signInViewModelState.value) {
            is SignInState.UsernameRequired -> {
                signInButton.materialButton.setText(R.string.sign_in_sign_in)
            }
            is SignInState.CaptchaRequired -> {
                signInButton.materialButton.setText(R.string.sign_in_captcha_submit_button_title)
            }
            else -> {
            }
        }
    }
}
