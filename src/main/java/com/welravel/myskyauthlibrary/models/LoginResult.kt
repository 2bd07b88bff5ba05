package com.welravel.myskyauthlibrary.models

import com.welravel.myskyauthlibrary.services.LinkAccountStatus
import com.welravel.myskyauthlibrary.services.models.RubyExchangeResponse

/**
 * The result associated with an attempt to log a user in.
 * Successful results carry the data produced by the step, such as auth tokens,
 * whereas failures wrap the associated error encountered whilst trying to log the user in.
 */
sealed class LoginResult {

    /**
     * Carries auth tokens alongside the unlinked status, so the tokens stay available for the
     * linking step.
     */
    class LinkAccountRequired(val linkAccount: LinkAccountStatus.AccountNotLinked, val authTokens: AuthTokens) :
        LoginResult()

    class Failure(val error: Throwable) : LoginResult()

    sealed class RequestCaptcha : LoginResult() {

        class RequestCaptchaSuccess(val session: Session) : RequestCaptcha()

        class RequestCaptchaFailure(val error: Throwable) : RequestCaptcha()
    }

    class AuthenticationSuccess(val authTokens: AuthTokens) : LoginResult()

    sealed class CaptchaResult : LoginResult() {
        class CaptchaSuccess(val captcha: Captcha) : CaptchaResult()
        /**
         * The cause defaults to UNKNOWN when none is given; as a data class, two failures are
         * equal when error and cause match.
         */
        data class CaptchaFailure (val error: Throwable,
                            val captchaFailureCause: Cause = Cause.UNKNOWN ): CaptchaResult()
    }

    class UserPermittedToAccessAppSuccess(val authTokens: AuthTokens) : LoginResult()

    sealed class RubyTokenExchangeResult : LoginResult() {

        class AuthResultSuccess(val rubyExchangeResponse: RubyExchangeResponse) : RubyTokenExchangeResult()
        /**
         * As a data class, failures compare equal by error, unlike the other result classes here.
         */
        data class AuthResultFailure(val error: Throwable) : RubyTokenExchangeResult()
    }

    /**
     * Protected, so these results can be named only within LoginResult and its subclasses.
     */
    protected sealed class AuthenticateFirebaseResult : LoginResult() {

        class AuthenticateFirebaseResultSuccess(val token: String) : AuthenticateFirebaseResult()
        class AuthenticateFirebaseResultFailure(val error: Throwable) : AuthenticateFirebaseResult()
    }
}
