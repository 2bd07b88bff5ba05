/*
 * Builds cookie strings from a name, value, path, domain, an optional max-age and an optional
 * secure flag.
 */
package com.welravel.core.webview

import com.welravel.myskyapp.dataTransferObjects.sky.type.Cookie

object CookieHelper {
    /**
     * For example, ("a", "1", domain = "x.com"), with maximumAge left null and secure false,
     * yields "a=1; path=/; domain=x.com;".
     */
    fun cookieAsString(
            name: String,
            value: String,
            path: String = "/",
            domain: String,
            secure: Boolean = false,
            maximumAge: Int? = null
    ) = "$name=$value; path=$path;${
        maximumAge?.let {
            "max-age=$it; "
        } ?: ""
    } domain=$domain${
        if (secure) "; secure;"
        else ";"
    }"

    /**
     * Passes the Cookie's fields through in order and turns its value into text with toString().
     */
    fun cookieAsString(cookieData: Cookie) = cookieAsString(
            cookieData.name,
            cookieData.value.toString(),
            cookieData.path,
            cookieData.domain,
            cookieData.secure,
            cookieData.maximumAge
    )
}
