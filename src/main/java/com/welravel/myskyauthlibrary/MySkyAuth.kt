/*
 * Drives login: credentials go through SkyIDRepo, and the result decides whether a captcha is
 * fetched, the account link is checked, or the result passes straight back. A linked account
 * continues to the ruby token exchange. An unlinked one comes back as LinkAccountRequired with its
 * tokens. Each public method turns repository errors into failure results, so callers branch on
 * the LoginResult type rather than on onError.
 */
package com.welravel.myskyauthlibrary

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyauthlibrary.models.ApiException
import com.welravel.myskyauthlibrary.models.AuthTokens
import com.welravel.myskyauthlibrary.models.Captcha
import com.welravel.myskyauthlibrary.models.GenericNetworkError
import com.welravel.myskyauthlibrary.models.LoginMethod
import com.welravel.myskyauthlibrary.models.LoginResult
import com.welravel.myskyauthlibrary.models.ResponseStatus
import com.welravel.myskyauthlibrary.models.Session
import com.welravel.myskyauthlibrary.repos.LinkAccountRepo
import com.welravel.myskyauthlibrary.repos.RubyTokenExchangeRepo
import com.welravel.myskyauthlibrary.repos.SkyIDRepo
import com.welravel.myskyauthlibrary.services.LinkAccountStatus
import io.reactivex.rxjava3.core.Single

class MySkyAuth(
    userAgentDetails: UserAgentDetails,
    private val skyIdRepo: SkyIDRepo,
    private val linkAccountRepo: LinkAccountRepo,
    private val rubyTokenExchangeRepo: RubyTokenExchangeRepo,
    private val logger: SkyLogger = SkyNoOpLogger
) {

    companion object {
        private const val LOG_TAG = "MySkyAuth"
    }

    /**
     * Runs on every construction and overwrites the shared MySkyAuthConfig.userAgent. The last
     * instance built therefore sets the value that all code reading the config sees.
     */
    init {
        MySkyAuthConfig.userAgent = MySkyAuthConfig.generateUserAgentString(userAgentDetails)
        RxUtils.setupRxErrorHandler(logger)
    }

    /**
     * Captcha requests fetch a captcha, and authentication success goes on to the link-account
     * check. Failures and permitted-access results pass through unchanged; any other result
     * becomes a generic Failure.
     */
    fun login(loginMethod: LoginMethod): Single<LoginResult> {
        return skyIdRepo.authenticate(loginMethod).flatMap { loginResult ->
            when {
                loginResult is LoginResult.RequestCaptcha.RequestCaptchaSuccess -> {
                    fetchCaptcha(loginResult.session)
                }
                loginResult is LoginResult.Failure || loginResult is LoginResult.CaptchaResult.CaptchaFailure -> {
                    logger.e(LOG_TAG, "Login error $loginResult")
                    Single.just(loginResult)
                }
                loginResult is LoginResult.AuthenticationSuccess -> {
                    getLinkAccountStatus(loginResult.authTokens)
                }
                loginResult is LoginResult.UserPermittedToAccessAppSuccess -> {
                    Single.just(loginResult)
                }
                else -> {
                    logger.e(LOG_TAG, "Unknown login error $loginResult")
                    val errorMessage = ErrorMessages.GENERIC
                    Single.just(LoginResult.Failure(Exception(errorMessage)))
                }
            }
        }.onErrorReturn {
            // Catches errors from authenticate and from the steps above, so callers get a Failure
            // value.
            logger.e(LOG_TAG, "Login error ${it.localizedMessage}")
            LoginResult.Failure(Exception(it.localizedMessage))
        }
    }

    /**
     * Sign-up already yields tokens, so this skips authenticate and starts at the link-account
     * check.
     */
    fun loginFromSignUp(authTokens: AuthTokens): Single<LoginResult> {
        return getLinkAccountStatus(authTokens)
    }

    /**
     * Requests a new captcha in the same session.
     */
    fun refresh(captcha: Captcha): Single<LoginResult.CaptchaResult> {
        return fetchCaptcha(captcha.session)
    }

    /**
     * Linked accounts go to the token exchange with meSSO and trackingId. Unlinked ones return
     * LinkAccountRequired holding the status and tokens.
     */
    private fun getLinkAccountStatus(authTokens: AuthTokens): Single<LoginResult> {
        return linkAccountRepo.getLinkAccountStatus(authTokens).flatMap { status ->
            when (status) {
                is LinkAccountStatus.AccountIsLinked -> {
                    exchangeTokens(authTokens.meSSO, authTokens.trackingId)
                }
                is LinkAccountStatus.AccountNotLinked -> {
                    Single.just(LoginResult.LinkAccountRequired(status, authTokens))
                }
                is LinkAccountStatus.LinkAccountError -> {
                    Single.just(LoginResult.Failure(status.error))
                }
            }
        }.onErrorReturn { exception: Throwable ->
            val errorMessage: String = when {
                (exception is ApiException) -> {
                    // Only the internal-server-error and service-unavailable statuses get the
                    // service-unavailable text. Other API codes and unknown errors get the generic
                    // text.
                    when (exception.errorCode) {
                        ResponseStatus.INTERNAL_SERVER_ERROR,
                        ResponseStatus.SERVICE_UNAVAILABLE -> ErrorMessages.SERVICE_UNAVAILABLE
                        else -> ErrorMessages.GENERIC
                    }
                }
                (exception is GenericNetworkError) -> {
                    ErrorMessages.NO_INTERNET
                }
                else -> ErrorMessages.GENERIC
            }

            // The raw message goes only to the log; the caller sees the mapped text.
            logger.e(LOG_TAG, "Couldn't get link account status exchange - ${exception.message}")
            LoginResult.Failure(Exception(errorMessage))
        }
    }

    /**
     * Success passes through. A failure or a thrown error becomes AuthResultFailure whose message
     * carries the exchange prefix.
     */
    private fun exchangeTokens(meSSO: String, trackingID: String): Single<LoginResult.RubyTokenExchangeResult> {
        return rubyTokenExchangeRepo.exchangeTokens(meSSO, trackingID).map {
            when (it) {
                is LoginResult.RubyTokenExchangeResult.AuthResultSuccess -> it
                is LoginResult.RubyTokenExchangeResult.AuthResultFailure -> it.copy(error = Exception("Couldn't complete ruby token exchange - ${it.error.message}"))
            }
        }.onErrorReturn {
            logger.e(LOG_TAG, "Couldn't complete ruby token exchange - ${it.message}")
            LoginResult.RubyTokenExchangeResult.AuthResultFailure(Exception("Couldn't complete ruby token exchange - ${it.message}"))
        }
    }

    /**
     * A repo CaptchaFailure gets a fixed apology error, the same text as
     * ErrorMessages.GENERIC_SORRY. A thrown error becomes a CaptchaFailure holding its message.
     */
    private fun fetchCaptcha(session: Session): Single<LoginResult.CaptchaResult> {
        return skyIdRepo.downloadCaptcha(session).flatMap {
            when (it) {
                is LoginResult.CaptchaResult.CaptchaSuccess -> {
                    Single.just(it)
                }
                is LoginResult.CaptchaResult.CaptchaFailure -> {
                    Single.just(it.copy(error = Exception("Sorry, something went wrong. Please try again")))
                }
            }
        }.onErrorReturn {
            logger.e(LOG_TAG, "LinkAccountError fetching captcha - ${it.message}")
            LoginResult.CaptchaResult.CaptchaFailure(error = Exception("LinkAccountError fetching captcha - ${it.message}"))
        }
    }

}
