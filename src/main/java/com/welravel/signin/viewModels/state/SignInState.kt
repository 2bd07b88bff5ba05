/*
 * Lists every state the sign-in flow can be in. The view model publishes one state at a time. The
 * data classes carry what the next step needs, such as the captcha to answer, the exchange
 * response for Firebase sign-in, or the tokens for linking an account.
 */
package com.welravel.signin.viewModels.state

import com.welravel.myskyauthlibrary.models.AuthTokens
import com.welravel.myskyauthlibrary.models.Captcha
import com.welravel.myskyauthlibrary.models.Cause
import com.welravel.myskyauthlibrary.services.models.RubyExchangeResponse

sealed class SignInState {
  object Loading : SignInState()
  object UsernameRequired : SignInState()
  data class CaptchaRequired(val captcha: Captcha) : SignInState()
  data class SignInError(val errorMessage: String) : SignInState()
  data class CaptchaError(val errorMessage: String, val cause: Cause) : SignInState()
  object Success : SignInState()
  data class FireBaseRequired(val rubyExchangeResponse: RubyExchangeResponse) : SignInState()
  data class LinkAccountRequired(val authTokens: AuthTokens) : SignInState()
  object Unknown : SignInState()
}
