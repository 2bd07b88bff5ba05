/*
 * Declares the Retrofit calls that send prefetch requests and notifications as JSON POSTs to one
 * batch endpoint, each with a User-Agent header. Every call has an overload that also sends a
 * session-id header. Each response comes back wrapped in a Single of Result, so network failures
 * arrive as Result values rather than as stream errors.
 */
package com.welravel.skynamespace.personalization.network

import com.welravel.skynamespace.personalization.model.NotificationRequest
import com.welravel.skynamespace.personalization.model.PrefetchRequest
import com.welravel.skynamespace.personalization.model.PrefetchResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface ExperienceSource {
    @POST("/rest/v2/batchmbox/")
    @Headers(
        "Content-Type: application/json; charset=UTF-8"
    )
    /**
     * Parses the response body into PrefetchResponse through the converter the Retrofit instance
     * was built with.
     */
    fun prefetch(@Body request: PrefetchRequest, @Header("User-Agent") userAgent: String): Single<Result<PrefetchResponse>>

    @POST("/rest/v2/batchmbox/")
    @Headers(
        "Content-Type: application/json; charset=UTF-8"
    )
    fun prefetch(@Body request: PrefetchRequest, @Header("session-id") sessionId: String, @Header("User-Agent") userAgent: String): Single<Result<PrefetchResponse>>

    @POST("/rest/v2/batchmbox/")
    @Headers(
        "Content-Type: application/json; charset=UTF-8;",
        "Cache-Control: no-cache"
    )
    /**
     * Returns the raw ResponseBody without parsing it, and sends Cache-Control no-cache so caches
     * do not answer it.
     */
    fun notify(@Body request: NotificationRequest, @Header("User-Agent") userAgent: String): Single<Result<ResponseBody>>

    @POST("/rest/v2/batchmbox/")
    @Headers(
        "Content-Type: application/json; charset=UTF-8;",
        "Cache-Control: no-cache"
    )
    fun notify(@Body request: NotificationRequest, @Header("session-id") sessionId: String, @Header("User-Agent") userAgent: String): Single<Result<ResponseBody>>
}
