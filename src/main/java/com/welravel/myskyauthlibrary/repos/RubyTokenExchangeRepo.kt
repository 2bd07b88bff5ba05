package com.welravel.myskyauthlibrary.repos

import com.welravel.myskyauthlibrary.RxUtils
import com.welravel.myskyauthlibrary.models.LoginResult
import com.welravel.myskyauthlibrary.services.RubyTokenExchangeService
import com.welravel.myskyauthlibrary.services.models.RubyExchangeResponse
import io.reactivex.rxjava3.core.Single

open class RubyTokenExchangeRepo(
    private val rubyTokenExchangeService: RubyTokenExchangeService,
) {
    /**
     * Exchanges a ME-SSO token for other token types in a Ruby auth response
     * @param meSSO the ME-SSO to be exchanged for other tokens
     * @param trackingID the tracking ID used when the profile has none
     * @return LoginResult.RubyTokenExchangeResult.AuthResultSuccess & trackingID if successful otherwise error
     */
    fun exchangeTokens(
        meSSO: String,
        trackingID: String,
    ): Single<LoginResult.RubyTokenExchangeResult> =
        RxUtils.networkTaskWithResponse(rubyTokenExchangeService.exchangeTokens(meSSO)).map {
            // A null body maps to AuthResultFailure, but a null profile or username throws inside
            // map and fails the Single instead.
            it.body()?.let { authResultResponse ->
                LoginResult.RubyTokenExchangeResult.AuthResultSuccess(
                    RubyExchangeResponse(
                        authResultResponse.firebaseToken,
                        authResultResponse.profile!!.username!!,
                        authResultResponse.profile!!.trackingId ?: trackingID,
                        authResultResponse.thirdPartyToken,
                        authResultResponse.oauth ?: "",
                    ),
                )
            } ?: LoginResult.RubyTokenExchangeResult.AuthResultFailure(
                Exception("Auth result response is null"),
            )
        }

    /**
     * Exchanges a Ruby Authorization Code for other token types needed by RUBY auth response
     * @param code the Authorization Code to be exchanged for all the Tokens
     * @param redirectUri the Redirect Uri used for this Authorization Code
     * @return LoginResult.RubyTokenExchangeResult.AuthResultSuccess
     */
    fun exchangeTokensV2(
        code: String,
        redirectUri: String,
    ): Single<LoginResult.RubyTokenExchangeResult.AuthResultSuccess> =
        RxUtils.networkTaskWithResponse(rubyTokenExchangeService.exchangeTokensV2(code, redirectUri)).map {
            // Unlike exchangeTokens, a missing body or tracking ID fails the Single with an error
            // rather than returning a failure result.
            it.body()?.let { authResultResponse ->
                if (authResultResponse.profile?.trackingId != null) {
                    // Returns straight from map so the success type matches the narrower
                    // AuthResultSuccess return type.
                    return@map LoginResult.RubyTokenExchangeResult.AuthResultSuccess(
                        RubyExchangeResponse(
                            authResultResponse.firebaseToken,
                            authResultResponse.profile!!.username!!,
                            authResultResponse.profile!!.trackingId!!,
                            authResultResponse.thirdPartyToken,
                            authResultResponse.oauth ?: "",
                        ),
                    )
                } else {
                    // There is no caller-supplied fallback here, so a tracking ID is required from
                    // the response.
                    throw Exception("Tracking Id response is null")
                }
            } ?: throw Exception("Auth result response is null")
        }

    /**
     * Primes authorisation for the customer via the TokenExchange service
     * @param thirdPartyToken the Token used as Authorization header for the Prime Authorisation call
     * @return list-of-strings Actions if successful otherwise error
     */
    fun primeAuthorisation(thirdPartyToken: String): Single<List<String>> =
        RxUtils.networkTaskWithResponse(rubyTokenExchangeService.primeAuthorization(thirdPartyToken)).map {
            // Both a null body and null actions fail the Single; an empty list still counts as
            // success.
            it.body()?.actions ?: throw IllegalStateException("Prime authorisation call failed")
        }

    /**
     * Fails with an IllegalStateException without a message when the body or its email is null.
     */
    fun retrieveEmailFromToken(token: String): Single<String> =
        RxUtils.networkTaskWithResponse(rubyTokenExchangeService.welcomeMailToken(token)).map { tokenData ->
            tokenData.body()?.email ?: throw IllegalStateException()
        }
}
