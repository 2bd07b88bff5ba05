/*
 * Retrofit calls for token work. An AuthResult comes either from a code plus redirect URI sent as
 * query parameters, or from a value sent in a header. A welcome-mail lookup takes a code. A prime
 * authorisation POST sends the third-party token as a header. Each call returns a Single of
 * Result, so failures arrive as values the caller must inspect.
 */
package com.welravel.myskyauthlibrary.services

import com.welravel.myskyauthlibrary.services.models.AuthResult
import com.welravel.myskyauthlibrary.services.models.PrimeAuthorisationResult
import com.welravel.myskyauthlibrary.services.models.WelcomeMailResult
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RubyTokenExchangeService {

    @GET("v2/tokens")
    fun exchangeTokensV2(@Query("code") code: String,
                         @Query("redirect_uri") redirectUri: String): Single<Result<AuthResult>>

    @GET("tokens")
    fun exchangeTokens(@Header("SKYCESAMESSO01") meSSO: String): Single<Result<AuthResult>>

    @GET("welcome/mail")
    fun welcomeMailToken(@Query("code") token: String): Single<Result<WelcomeMailResult>>

    @POST("user/prime_authorisation")
    fun primeAuthorization(@Header("skyCEmsa01") thirdPartyToken: String): Single<Result<PrimeAuthorisationResult>>

}
