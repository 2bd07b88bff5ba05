package com.welravel.myskyauthlibrary

/** This is a class where paths to all endpoints can be defined
 */

object Paths {
    /**
     * Relative paths with no leading slash, so they resolve under the base URL's path.
     */
    const val IDRIS_TOKENS = "v2/tokens"
    const val SIGN_IN = "signin/service/mysky"
    const val LINK_ACCOUNT = "linkaccount"
    const val PRIME_AUTHORIZATION = "user/prime_authorisation"
    const val WELCOME_MAIL = "welcome/mail"
    const val V2_TOKENS = "tokens"
}
