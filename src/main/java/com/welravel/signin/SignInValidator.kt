/*
 * Checks the sign-in form before handing it to SignInViewModel, and shows inline errors on the
 * fields when the check fails. validateAndSubmit is the entry point: it reads the view model's
 * current state to choose between the captcha check, which ends in loginWithCaptcha, and the
 * username and password check, which ends in login. displayCaptcha shows the captcha widget and
 * locks the credential fields while it is up. Error strings come from context, so a null context
 * passes a null message.
 */
package com.welravel.signin

import android.content.Context
import android.view.View
import com.welravel.android.toolkit.textinput.SkyTextInput
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyauthlibrary.models.Captcha
import com.welravel.signin.viewModels.SignInViewModel
import com.welravel.signin.viewModels.state.InputFieldState
import com.welravel.signin.viewModels.state.SignInState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SignInValidator(
    val signInViewModel: SignInViewModel,
    val context: Context?
) : KoinComponent {

    private val TAG = "SignInValidator"

    /** Koin-injected SkyLogger */
    private val logger: SkyLogger by inject()

    /**
     * Removes every space character (but no other whitespace) from the field's text, writes the
     * result back into the field and returns it. For example, " jo hn " becomes "john" both on
     * screen and in the result. With no text it returns "" and leaves the field alone.
     */
    private fun SkyTextInput.textInputGetStringAndStrip() =
        this.textInput.text?.let { editable ->
            val cleanedUpString = editable.toString().replace(" ", "")
            // Update the text field itself with the stripped text
            setText(0, editable.length, cleanedUpString)
            cleanedUpString
        } ?: ""

    fun validateAndSubmit(
        usernameTextInput: SkyTextInput,
        passwordTextInput: SkyTextInput,
        captchaLayout: CaptchaWidget
    ) {
        // While the state is CaptchaRequired, only the captcha answer is checked and username and
        // password are not looked at.
        if (signInViewModel.signInViewModelState.value is SignInState.CaptchaRequired) {
            validateCaptchaAndSubmit(captchaLayout)
        } else {
            validateUsernameAndSubmit(usernameTextInput, passwordTextInput)
        }
    }

    fun displayCaptcha(
        captcha: Captcha,
        captchaLayout: CaptchaWidget,
        usernameTextInput: SkyTextInput,
        passwordTextInput: SkyTextInput
    ) {
        // Assigned on every call, so the latest callback replaces any earlier one; a refresh asks
        // the view model for a new captcha.
        captchaLayout.refreshCaptchaCallback = {
            signInViewModel.refreshCaptcha()
        }
        captchaLayout.visibility = View.VISIBLE

        val imageUrl = captcha.imageUrl.toString()
        val audioUrl = captcha.audioUrl.toString()

        captchaLayout.loadCaptchaImageAndAudio(imageUrl, audioUrl)

        // Locks the credentials while the captcha is shown; nothing in this class enables them
        // again.
        usernameTextInput.isEnabled = false
        passwordTextInput.isEnabled = false
    }

    private fun validateCaptchaAndSubmit(captchaLayout: CaptchaWidget) {
        val captchaInputFieldState =
            signInViewModel.captchaInputFieldState.value as? InputFieldState
        // If the view model holds no captcha text (null state or null text), the method returns
        // without submitting or showing any error; the widget's own text is checked only after
        // this.
        if (captchaInputFieldState?.text != null) {
            if (validateCaptchaInput(captchaLayout.captchaInputEditText) == CaptchaValidationResult.CAPTCHA_NOT_EMPTY) {
                signInViewModel.loginWithCaptcha()
            } else {
                captchaLayout.captchaInputEditText.displayInlineValidationError(
                    context?.getString(R.string.sign_in_captcha_validation_error)
                )
            }
        }
    }

    private fun validateUsernameAndSubmit(
        usernameTextInput: SkyTextInput,
        passwordTextInput: SkyTextInput
    ) {
        val usernameAndPasswordValidationResult =
            validateUsernameAndPassword(usernameTextInput, passwordTextInput)
        // The result is either Success or Error, so one of these two branches always runs.
        if (usernameAndPasswordValidationResult is SignInValidationResult.Success) {
            signInViewModel.login()
        } else if (usernameAndPasswordValidationResult is SignInValidationResult.Error) {
            handleUsernamePasswordValidationError(
                usernameAndPasswordValidationResult,
                usernameTextInput,
                passwordTextInput
            )
        }
    }

    fun handleUsernamePasswordValidationError(
        result: SignInValidationResult.Error,
        usernameTextInput: SkyTextInput,
        passwordTextInput: SkyTextInput
    ) {
        // Every case first tells the view model that inline validation fired, then marks only the
        // fields that are empty.
        when (result) {
            is SignInValidationResult.Error.UsernameEmptyPasswordEmpty -> {
                signInViewModel.inlineValidationTriggered()
                usernameTextInput.displayInlineValidationError(context?.getString(R.string.sign_in_username_validation_error))
                passwordTextInput.displayInlineValidationError(context?.getString(R.string.sign_in_password_validation_error))
            }
            is SignInValidationResult.Error.UsernameEmpty -> {
                signInViewModel.inlineValidationTriggered()
                usernameTextInput.displayInlineValidationError(context?.getString(R.string.sign_in_username_validation_error))
            }
            is SignInValidationResult.Error.PasswordEmpty -> {
                signInViewModel.inlineValidationTriggered()
                passwordTextInput.displayInlineValidationError(context?.getString(R.string.sign_in_password_validation_error))
            }
        }
    }

    /**
     * The username is stripped before checking, so a username of only spaces counts as empty and
     * is also cleared on screen; the password is checked as entered.
     */
    fun validateUsernameAndPassword(
        usernameView: SkyTextInput,
        passwordView: SkyTextInput
    ): SignInValidationResult {

        val username = usernameView.textInputGetStringAndStrip()
        // Not stripped, so a password of only spaces counts as filled and is kept as typed.
        val password = passwordView.textInput.text?.toString() ?: ""

        // Example: username " " and password "x" strips the username to "", so the second case
        // returns UsernameEmpty; when both are filled, the check falls through to Success.
        return when {
            username.isEmpty() && password.isEmpty() -> {
                logger.e(TAG, "\u274c USERNAME & PASSWORD FIELDS EMPTY")
                SignInValidationResult.Error.UsernameEmptyPasswordEmpty
            }

            username.isEmpty() && password.isNotEmpty() -> {
                logger.e(TAG, "\u274c USERNAME FIELD EMPTY")
                SignInValidationResult.Error.UsernameEmpty
            }

            username.isNotEmpty() && password.isEmpty() -> {
                logger.e(TAG, "\u274c PASSWORD FIELD EMPTY")
                SignInValidationResult.Error.PasswordEmpty
            }

            else -> {
                logger.d(TAG, "\u2705 Username and password validation success")
                SignInValidationResult.Success
            }
        }
    }

    fun validateCaptchaInput(captchaInputView: SkyTextInput): CaptchaValidationResult {

        // The answer is stripped first, so "a b" becomes "ab" in the field, and an answer of only
        // spaces counts as empty and clears the field.
        val captchaInput = captchaInputView.textInputGetStringAndStrip()

        return when (captchaInput.isEmpty()) {
            true -> {
                logger.e(TAG, "\u274c CAPTCHA FIELD EMPTY")
                CaptchaValidationResult.CAPTCHA_EMPTY
            }
            else -> {
                logger.d(TAG, "\u2705 Captcha validation success")
                CaptchaValidationResult.CAPTCHA_NOT_EMPTY
            }
        }
    }
}
