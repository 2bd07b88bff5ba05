/*
 * Retrofit calls for a sign-in flow whose every response is a SirenForm. A form POST sends the
 * credentials. Captcha download and submission go to URLs supplied at call time.
 */
package com.welravel.myskyauthlibrary.services

import com.welravel.myskyauthlibrary.models.SirenForm
import io.reactivex.rxjava3.core.Single
import java.net.URI
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface SkyIDService {

    @FormUrlEncoded
    @POST("signin/service/mysky")
    fun signIn(@FieldMap httpParameters: Map<String, String> = mapOf(),
               @Field("userIdentifier") userIdentifier: String,
               @Field("password") password: String,
               @Field("rememberMe") rememberMe: String = "true"): Single<Result<SirenForm>>

    @POST
    fun downloadCaptcha(@Url requestUrl: URI): Single<Result<SirenForm>>

    @FormUrlEncoded
    @POST
    fun submitCaptcha(@Field("captchaId") captchaId: String,
                      @Field("captchaSessionId") captchaSessionId: String,
                      @Url url: String,
                      @Field("captcha") userInput: String): Single<Result<SirenForm>>
}
