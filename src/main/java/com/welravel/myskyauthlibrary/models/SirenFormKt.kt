@file:JvmName("SirenFormKt")

package com.welravel.myskyauthlibrary.models

import com.welravel.myskyauthlibrary.MySkyAuthConfig
import retrofit2.Response

const val LINK_ACCOUNT_USER_LIMIT_HAS_BEEN_REACHED_KEY = "linkaccount.users.limit.reached"

const val INVALID_CAPTCHA_ERROR_CODE = "captcha.invalid"

const val INVALID_CREDENTIAL_ERROR_CODE = "invalid.credentials"

fun List<Link>.hrefForRel(rel: String): String? {
    // Only the first rel of each link is compared, and first throws if a link has an empty rel
    // list.
    return this.firstOrNull { it.rel?.first() == rel }?.href
}

fun Response<SirenForm>.getAndStoreCaptchaAnswer() {
    // Only the first Set-Cookie header is read; if it lacks "captchaValue=", substringAfter
    // returns the whole header up to its first ";".
    MySkyAuthConfig.captchaValue =
        headers()["Set-Cookie"]?.substringAfter("captchaValue=")?.substringBefore(";")
}
