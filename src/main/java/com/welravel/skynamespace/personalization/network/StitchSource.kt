/*
 * Declares one Retrofit GET call that sends query parameters to a fixed report path with an
 * explicit Host header.
 */
package com.welravel.skynamespace.personalization.network

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.QueryName

internal interface StitchSource {
    /**
     * Retrofit appends the map entries, the bare prefix name, target_decision and the bare postfix
     * name in parameter order; encoded = true sends the decision value as given.
     */
    @Headers("Host: analytics.example")
    @GET("/b/ss/REPORT_SUITE_ID/10/MOBILE-1.0")
    fun stitch(
        @QueryMap parametersMap: Map<String, String>,
        @QueryName contentPrefix: String = "c.",
        @Query("target_decision", encoded = true) targetDecision: String,
        @QueryName contentPostfix: String = ".c"
    ): Single<Result<ResponseBody>>
}
