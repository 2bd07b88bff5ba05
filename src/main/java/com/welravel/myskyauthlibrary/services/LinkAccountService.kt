/*
 * Retrofit calls for the "linkaccount" endpoint. A GET reads the current link state as a
 * SirenForm. A form-encoded POST sends the entries of a field map. Both calls carry the "messo"
 * header.
 */
package com.welravel.myskyauthlibrary.services

import com.welravel.myskyauthlibrary.models.SirenForm
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface LinkAccountService {

    /**
     * Wrapping in Result delivers HTTP and network errors as values instead of failing the Single.
     */
    @GET("linkaccount")
    fun getLinkAccountStatus(@Header("messo") messo: String): Single<Result<SirenForm>>

    @FormUrlEncoded
    @POST("linkaccount")
    fun postLinkAccount(@Header("messo") messo: String?,
                      @FieldMap linkAccountFields: Map<String, String>): String
}
