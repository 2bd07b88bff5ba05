package com.welravel.signin

import android.view.View
import android.widget.TextView
import com.welravel.android.toolkit.textinput.SkyTextInput
import com.welravel.signin.viewModels.SignInViewModel
import com.welravel.signin.viewModels.state.SignInState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in form's rules: which empty fields are refused, spaces stripped from the username, the captcha answer. */
@RunWith(RobolectricTestRunner::class)
class SignInValidatorTest {
    private val fixture = SignInFixture()
    private val context = fixture.test.context
    private val viewModel = SignInViewModel(fixture.repository)
    private val validator = SignInValidator(viewModel, context)

    @After
    fun tearDown() = fixture.close()

    private fun input(text: String) = SkyTextInput(context).apply { textInput.setText(text) }

    private fun SkyTextInput.shownError() = (0 until childCount).map { getChildAt(it) }
        .filterIsInstance<TextView>().firstOrNull { it !== textInput && it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun emptyFieldsAreRefusedOneByOneOrTogether() {
        assertEquals(SignInValidationResult.Error.UsernameEmptyPasswordEmpty, validator.validateUsernameAndPassword(input(""), input("")))
        assertEquals(SignInValidationResult.Error.UsernameEmpty, validator.validateUsernameAndPassword(input(""), input("pw")))
        assertEquals(SignInValidationResult.Error.PasswordEmpty, validator.validateUsernameAndPassword(input("jo"), input("")))
    }

    @Test
    fun spacesAreStrippedInTheUsernameButThePasswordIsKeptAsEntered() {
        val username = input(" j o ")
        val password = input(" p w ")

        assertEquals(SignInValidationResult.Success, validator.validateUsernameAndPassword(username, password))
        assertEquals("jo", username.textInput.text.toString())
        assertEquals(" p w ", password.textInput.text.toString())
    }

    @Test
    fun captchaAnswerOfOnlySpacesIsEmpty() {
        assertEquals(CaptchaValidationResult.CAPTCHA_EMPTY, validator.validateCaptchaInput(input("  ")))
        assertEquals(CaptchaValidationResult.CAPTCHA_NOT_EMPTY, validator.validateCaptchaInput(input(" x7 ")))
    }

    @Test
    fun submittingAnEmptyPasswordShowsItsErrorAndSendsNothing() {
        val username = input("jo")
        val password = input("")

        validator.validateAndSubmit(username, password, CaptchaWidget(context))

        assertEquals(context.getString(R.string.sign_in_password_validation_error), password.shownError())
        assertEquals(null, username.shownError())
        assertEquals(SignInState.UsernameRequired, viewModel.signInViewModelState.value)
        assertEquals(0, fixture.server.requestCount)
    }
}
