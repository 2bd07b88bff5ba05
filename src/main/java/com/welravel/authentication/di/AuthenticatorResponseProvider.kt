/*
 * Turns an activity result into an authorization code and redirect URI, using two adapters that
 * implementers supply to read an error and a response from the returned Intent. Every failure ends
 * in a thrown exception, so provide never returns null.
 */
package com.welravel.authentication.di

import android.content.Intent

typealias AuthorizationCode = String?
typealias RedirectUri = String

interface AuthenticatorResponseProvider {
    data class Response(val code: String, val redirectUri: String)

    val authorizationResponseAdapter: (Intent) -> Pair<String?, String>?

    val authorizationExceptionAdapter: (Intent) -> Exception?

    fun provide(requestCode: Int, data: Intent?): Response =
        when {
            // only results for the authentication request code are accepted
            requestCode != 1234 -> throw IllegalStateException("invalid request code")
            data == null -> throw IllegalStateException("data is null")
            else -> {
                // An exception found by the error adapter is thrown as is, before the response
                // adapter runs.
                authorizationExceptionAdapter(data)?.let { throw it }
                // A null pair and a null code both lead to the malformed error; for example, a
                // pair of (null, any uri) throws.
                authorizationResponseAdapter(data)?.let { (code, redirectUri) -> code?.let { Response(it, redirectUri) } }
                    ?: throw IllegalStateException("malformed auth response")
            }
        }
}
