/*
 * Serializable bundle of session token strings, built from the Set-Cookie headers of a Retrofit
 * response by looking up each cookie by name.
 */
package com.welravel.myskyauthlibrary.models

import java.io.IOException
import java.io.Serializable

import okhttp3.Cookie

import retrofit2.Response

data class AuthTokens(
    val oauth: String = "",
    val meSSO: String = "",
    val trackingId: String = TRACKING_ID_NOT_SET_BY_SERVER,
    val skySSO: String = "",
    val sidSSO: String = ""
) : Serializable {

    companion object {
        const val AUTH_TOKEN_EXTRA = "AUTH_TOKEN_EXTRA"

        @Throws(IOException::class)
        fun <T> mapCookiesToAuthToken(response: Response<T>): AuthTokens {
            // Cookie.parseAll checks each cookie against the request URL and drops any whose
            // domain does not match it.
            val httpUrl = response.raw().request.url
            val listOfCookies = Cookie.parseAll(httpUrl, response.headers())

            // If a name appears more than once, only its first cookie is used.
            val trackingId = listOfCookies.firstOrNull { it.name == "skyCEsidextrk01" }
            val oauth = listOfCookies.firstOrNull { it.name == "skyCEsa01" }
            val meSSO = listOfCookies.firstOrNull { it.name == "skyCEsidmesso01" }
            val skySSO = listOfCookies.firstOrNull { it.name == "skySSO" }
            val sidSSO = listOfCookies.firstOrNull { it.name == "skyCEsidsso01" }

            // Missing cookies become empty strings, trackingId included, rather than its default
            // constant.
            return AuthTokens(
                oauth=oauth?.value ?: "",
                meSSO=meSSO?.value ?: "",
                trackingId=trackingId?.value ?: "",
                skySSO=skySSO?.value ?: "",
                sidSSO=sidSSO?.value ?: ""
            )
        }
    }
}
