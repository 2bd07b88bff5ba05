package com.welravel.signin

/**
 * Returns the text after the last "=" of the first cookie whose name starts with
 * "skyCEsidmesso01", or "" when no such cookie is present.
 */
fun captureMeSSO(cookiesLine: String): String{
    val skyCookieValue = cookiesLine.split(";")
        .map { it.trim() }
        .firstOrNull { it.startsWith("skyCEsidmesso01") }

    val meSSO = (skyCookieValue?.split("="))?.last() ?: ""
    return meSSO
}
