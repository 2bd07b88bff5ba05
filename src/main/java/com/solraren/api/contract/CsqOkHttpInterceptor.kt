package com.solraren.api.contract

import com.solraren.android.error.analysis.network.ErrorAnalysisInterceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [okhttp3.Interceptor] which track HTTP requests performed with OkHttp
 * for Error Analysis.
 */
class CsqOkHttpInterceptor : Interceptor {

    /**
     * One delegate per interceptor instance, so all calls through this interceptor share the same
     * Error Analysis tracker.
     */
    private val delegate = ErrorAnalysisInterceptor()

    /**
     * Intercepts requests made by OkHttp so it can be displayed in Error Analysis section.
     * @param chain List of interceptors.
     * @hide
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The chain is passed on unchanged, so the response returned is whatever the delegate
        // returns.
        return delegate.intercept(chain)
    }
}
