/*
 * Compile-time string keys for session, OAuth, SSO, tracking and third-party token cookies, plus a
 * key for stored auth tokens.
 */
package com.welravel.myskyauthlibrary

object CookieKeys {
    const val MESSO_COOKIE_KEY = "skyCEsidmesso01"
    const val OAUTH_COOKIE_KEY = "skyCEsa01"
    const val SIDSSO_COOKIE_KEY = "skyCEsidsso01"
    const val THIRD_PARTY_TOKEN = "skyCEmsa01"
    const val TRACKING_COOKIE_KEY = "skyCEsidextrk01"
    const val AUTH_TOKENS_KEY = "authTokens"

    const val SKYSSO_COOKIE_KEY = "skySSO"
}
