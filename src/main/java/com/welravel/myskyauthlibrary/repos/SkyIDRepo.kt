/*
 * Wraps the SkyID sign-in, captcha download and captcha submit calls in RxJava Singles that
 * recover from errors with onErrorReturn, turning each outcome into a LoginResult or CaptchaResult
 * that carries a message for the user. A username login ends either in AuthenticationSuccess,
 * built from the response cookies, or in a captcha request that holds a Session. That Session is
 * passed to downloadCaptcha, whose CaptchaSuccess holds the Captcha that authenticate then submits
 * together with the user's answer. So the captcha flow has to run in that order: sign in, then
 * download, then submit.
 */
package com.welravel.myskyauthlibrary.repos

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyauthlibrary.RxUtils
import com.welravel.myskyauthlibrary.models.ApiException
import com.welravel.myskyauthlibrary.models.AuthTokens
import com.welravel.myskyauthlibrary.models.Captcha
import com.welravel.myskyauthlibrary.models.Cause
import com.welravel.myskyauthlibrary.models.GenericNetworkError
import com.welravel.myskyauthlibrary.models.LoginMethod
import com.welravel.myskyauthlibrary.models.LoginResult
import com.welravel.myskyauthlibrary.models.LoginResult.AuthenticationSuccess
import com.welravel.myskyauthlibrary.models.LoginResult.CaptchaResult
import com.welravel.myskyauthlibrary.models.LoginResult.CaptchaResult.CaptchaFailure
import com.welravel.myskyauthlibrary.models.LoginResult.CaptchaResult.CaptchaSuccess
import com.welravel.myskyauthlibrary.models.LoginResult.Failure
import com.welravel.myskyauthlibrary.models.LoginResult.RequestCaptcha
import com.welravel.myskyauthlibrary.models.LoginResult.RequestCaptcha.RequestCaptchaFailure
import com.welravel.myskyauthlibrary.models.LoginResult.RequestCaptcha.RequestCaptchaSuccess
import com.welravel.myskyauthlibrary.models.ResponseStatus
import com.welravel.myskyauthlibrary.models.Session
import com.welravel.myskyauthlibrary.models.SirenForm
import com.welravel.myskyauthlibrary.models.SirenFormClassResult
import com.welravel.myskyauthlibrary.models.getAndStoreCaptchaAnswer
import com.welravel.myskyauthlibrary.models.printErrors
import com.welravel.myskyauthlibrary.services.SkyIDService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.Exceptions
import retrofit2.Response

/**
 * The logger defaults to the no-op logger, so callers that skip it get no log output, and none of
 * the results change.
 */
class SkyIDRepo(private val skyIDService: SkyIDService, private val logger: SkyLogger = SkyNoOpLogger) {

    companion object {
        private const val LOG_TAG = "SkyIDRepo"
    }

    /**
     * Only a CAPTCHA form class leads to a captcha request. SUCCESS, any other class and a null
     * body all go through token parsing, which fails if no MeSSO cookie is set. Because
     * onErrorReturn comes after map, an exception thrown while parsing also becomes a Failure,
     * just like a network error.
     */
    private fun login(username: String, password: String): Single<LoginResult> {
        return RxUtils.networkTaskWithResponse(skyIDService.signIn(userIdentifier = username, password = password))
                .map { loginResponse ->
                    when (loginResponse.body()?.formClass) {
                        SirenFormClassResult.CAPTCHA -> parseCaptchaRequestResponse(loginResponse)
                        SirenFormClassResult.SUCCESS -> parseLoginResponse(loginResponse)
                        else -> parseLoginResponse(loginResponse)
                    }
                }
                .onErrorReturn {
                    parseLoginError(it)
                }

    }

    /**
     * Any exception while building the session is logged and swapped for a generic message, so raw
     * parsing details never reach the user.
     */
    private fun parseCaptchaRequestResponse(response: Response<SirenForm>?): RequestCaptcha {
        return if (response?.body() != null) {
            try {
                val forms = response.body()
                RequestCaptchaSuccess(forms!!.createCaptchaSession())
            } catch (exception: Exception) {
                logger.e(LOG_TAG, "Download Captcha failed, couldn't get captcha session details", exception)
                RequestCaptchaFailure(Exception("Sorry, something went wrong. Please try again"))
            }
        } else {
            RequestCaptchaFailure(Exception("Download Captcha Response blank"))
        }
    }

    private fun parseCaptchaResponse(response: Response<SirenForm>?, captchaSession: Session): CaptchaResult {
        return if (response?.body() != null) {
            // This runs on every non-empty body before the captcha is built, so it still happens
            // when createCaptcha throws and the result is a CaptchaFailure.
            response.getAndStoreCaptchaAnswer()
            try {
                val forms = response.body()
                CaptchaSuccess(forms!!.createCaptcha(captchaSession))
            } catch (exception: Exception) {
                logger.e(LOG_TAG, "Download Captcha failed", exception)
                CaptchaFailure(Exception("Sorry, something went wrong. Please try again"))
            }
        } else {
            CaptchaFailure(Exception("Download Captcha failed - Response body blank"))
        }
    }

    /**
     * Picks the user message from the error type. For example, an ApiException with
     * SERVICE_UNAVAILABLE gives the "temporarily unavailable" text. A GenericNetworkError gives
     * the no-network text. Any other throwable gives the generic text.
     */
    private fun parseLoginError(throwable: Throwable): Failure {
        val message = when (throwable) {
            is ApiException -> {
                when (throwable.errorCode) {
                    ResponseStatus.INTERNAL_SERVER_ERROR, ResponseStatus.SERVICE_UNAVAILABLE -> "This service is temporarily unavailable. Please try again later"
                    ResponseStatus.UNPROCESSABLE_ENTITY -> throwable.printErrors()
                    else -> "Oops something went wrong. Please try again later"
                }
            }
            is GenericNetworkError -> "Sorry, you're not connected to a network. Please connect and try again"
            else -> "Oops something went wrong. Please try again later"
        }
        // The UNPROCESSABLE_ENTITY branch uses the text from printErrors, which may be empty; in
        // that case the generic message is used instead.
        val errorMessage = if (message.isNotEmpty()) message else "Oops something went wrong. Please try again later"

        // Only the localized message is logged here, not the stack trace, unlike the other log
        // calls in this class.
        logger.e(LOG_TAG, "Failed to signIn with SkyID \n ${throwable.localizedMessage}")
        return Failure(Exception(errorMessage))
    }

    /**
     * Used after both the sign-in call and the captcha submit. A successful HTTP response still
     * counts as a failure when the MeSSO cookie is missing or blank.
     */
    private fun parseLoginResponse(loginResponse: Response<SirenForm>): LoginResult {
        val authTokens = AuthTokens.mapCookiesToAuthToken(loginResponse)

        return if (authTokens.meSSO.isBlank()) {
            logger.e(LOG_TAG, "No/Blank MeSSO token returned from SkyID, unable to authenticate without it")
            Failure(Exception("This service is temporarily unavailable. Please try again later"))
        } else {
            AuthenticationSuccess(authTokens)
        }
    }

    /**
     * Only an ApiException with UNPROCESSABLE_ENTITY and a non-null errors object gets a specific
     * Cause, such as CAPTCHA_INCORRECT, so the caller can tell a wrong password from a wrong
     * captcha. Every other error returns UNKNOWN.
     */
    private fun parseSubmitError(throwable: Throwable): CaptchaFailure {
        logger.e(LOG_TAG, "Error submitting captcha", throwable)
        (throwable as? ApiException)?.let {
            val errors = it.errors
            if (it.errorCode == ResponseStatus.UNPROCESSABLE_ENTITY && errors != null) {
                return@parseSubmitError when (errors.toCause()) {
                    Cause.PASSWORD_INCORRECT -> CaptchaFailure(Exception("Sorry, we did not recognise either your username or password. Please try again"), Cause.PASSWORD_INCORRECT)
                    Cause.CAPTCHA_INCORRECT -> CaptchaFailure(Exception("Sorry, the captcha characters do not match. Please try again"), Cause.CAPTCHA_INCORRECT)
                    Cause.UNKNOWN -> CaptchaFailure(Exception("Oops something went wrong. Please try again later"), Cause.UNKNOWN)
                }
            }
        }
        return CaptchaFailure(Exception("Oops something went wrong. Please try again later"), Cause.UNKNOWN)
    }

    /**
     * A blank MeSSO token on a successful response gives a plain Failure from parseLoginResponse,
     * not a CaptchaFailure. Only errors reach parseSubmitError.
     */
    private fun submit(captcha: Captcha, captchaAnswer: String): Single<LoginResult> {
        return RxUtils.networkTaskWithResponse((skyIDService.submitCaptcha(captcha.challengeID, captcha.session.id, captcha.session.authenticationUrl.toString(), captchaAnswer))
                .doOnError {
                    // rethrows the error as an unchecked exception
                    Exceptions.propagate(it)
                })
                .map { response -> parseLoginResponse(response) }
                .onErrorReturn { throwable ->
                    parseSubmitError(throwable)
                }
    }

    /**
     * Picks the flow from the LoginMethod type. Username starts a fresh sign-in. Captcha submits
     * the challenge that was downloaded earlier.
     */
    fun authenticate(method: LoginMethod): Single<LoginResult> {
        return when (method) {
            is LoginMethod.Username -> login(method.username, method.password)
            is LoginMethod.Captcha -> submit(method.captcha, method.captchaUserInput)
        }
    }

    /**
     * A response is parsed against the given session. Any error, whether from the network or from
     * parsing, becomes a generic CaptchaFailure with no Cause.
     */
    fun downloadCaptcha(session: Session): Single<CaptchaResult> {
        return RxUtils.networkTaskWithResponse(skyIDService.downloadCaptcha(session.requestUrl))
                .map { response ->
                    parseCaptchaResponse(response, session)
                }
                .onErrorReturn {
                    logger.e(LOG_TAG, "Download Captcha Response blank")
                    CaptchaFailure(Exception("Oops something went wrong. Please try again later"))
                }
    }
}
