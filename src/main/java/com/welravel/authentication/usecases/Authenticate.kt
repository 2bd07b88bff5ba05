/*
 * Completes sign-in from an authorization response. It exchanges the code and redirect URI for
 * tokens, logs into Firebase with them and, when the login succeeds, fetches a prime authorization
 * before reporting success. All of these steps form one Rx chain that is stored in disposable. On
 * success it signs in through garden, prepares messaging state, posts a success tag and then
 * watches Firestore activity; on failure it logs the cause and hands it to onError. tearDown
 * disposes whichever subscription disposable holds at that moment.
 */
package com.welravel.authentication.usecases

import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.authentication.di.AuthenticatorResponseProvider
import com.welravel.business.SignInRepository
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.messagingservice.AirshipAppState
import com.welravel.myskyauthlibrary.SkyFirebaseAuthentication
import com.welravel.myskyauthlibrary.repos.RubyTokenExchangeRepo
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

class Authenticate(
    private val rubyTokenExchangeRepo: RubyTokenExchangeRepo,
    private val signInRepository: SignInRepository,
    private val airshipAppState: AirshipAppState,
    private val garden: GardenProtocol,
    private val logger: SkyLogger,
    private val getPrimeAuthorization: GetPrimeAuthorization,
    private var disposable: Disposable? = null
) {

    fun execute(
        response: AuthenticatorResponseProvider.Response,
        onError: (Throwable) -> Unit = {}
    ) {
        disposable = rubyTokenExchangeRepo.exchangeTokensV2(response.code, response.redirectUri)
            .flatMap {
                // The login receives all five fields of the exchange response, and its result
                // passes through fetchPrimeAuthorizationOrContinue before it reaches the
                // subscriber.
                signInRepository.loginFirebase(
                    it.rubyExchangeResponse.firebaseToken,
                    it.rubyExchangeResponse.trackingId,
                    it.rubyExchangeResponse.username,
                    it.rubyExchangeResponse.thirdPartyToken,
                    it.rubyExchangeResponse.oAuth
                ).flatMap(::fetchPrimeAuthorizationOrContinue)
            }
            .onDefaultSchedulers()
            .subscribe { result, e ->
                when (result) {
                    is SkyFirebaseAuthentication.FirebaseLoginResult.Success -> {
                        garden.signIn(result.uid, result.trackingId, result.oAuth)
                        airshipAppState.prepare(result.uid, result.namedUserId)
                        garden.post(-sky.ux.signing.`in`.form.submit.state.success)

                        // Replaces the sign-in subscription with a Firestore-activity watch that
                        // disposes itself at the first true value; false values keep it alive.
                        disposable = signInRepository.firestoreIsActive()
                            .subscribe { isActive ->
                                if (isActive) {
                                    disposable?.dispose()
                                }
                            }
                    }
                    else -> {
                        // This branch runs when the chain errors, including when the third party
                        // token is missing; in that case result is null and e carries the cause.
                        logger.logExceptionToCrashlytics(e)
                        logger.e(
                            "Authenticate",
                            e.message ?: "Exception occurred when fetching tokens",
                            e
                        )
                        // The caller's callback runs last, after both logging calls, and does
                        // nothing by default.
                        onError(e)
                    }
                }
            }
    }

    /**
     * A success with a token waits for the prime authorization, then passes the same login result
     * on and discards that call's value. A success without a token becomes an error. Any other
     * result passes through unchanged.
     */
    private fun fetchPrimeAuthorizationOrContinue(result: SkyFirebaseAuthentication.FirebaseLoginResult): Single<out SkyFirebaseAuthentication.FirebaseLoginResult> =
        when (result) {
            is SkyFirebaseAuthentication.FirebaseLoginResult.Success -> {
                val token = result.thirdPartyToken
                if (token != null) {
                    getPrimeAuthorization.execute(token).onDefaultSchedulers().map {
                        result
                    }
                } else {
                    Single.error(IllegalStateException("Third party token empty"))
                }
            }
            else -> {
                Single.just(result)
            }
        }

    fun tearDown() {
        // Disposes only the subscription held now, which after a success is the Firestore watch.
        disposable?.dispose()
    }
}
