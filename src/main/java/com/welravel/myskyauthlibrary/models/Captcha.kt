/*
 * Holds one captcha challenge bound to a session and derives its request parameters and URL from
 * that session.
 */
package com.welravel.myskyauthlibrary.models

import java.net.URI

data class Captcha(
    val session: Session,
    val challengeID: String,
    val imageUrl: URI,
    val audioUrl: URI
) {
    /**
     * Built once at construction from the session id and challenge ID.
     */
    val httpParams = mapOf(
        Pair("captchaSessionID", session.id),
        Pair("captchaId", challengeID)
    )

    val authenticationUrl = session.authenticationUrl
}
