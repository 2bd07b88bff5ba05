package com.welravel.skynamespace.db.binding

import java.util.regex.Pattern

/**
 * Lazy match: "[a] and [b]" finds "[a]" first, but one match is enough to return true.
 */
fun String.hasPathInterpolation(): Boolean {
    val matchInterpolation = Pattern.compile("""\[.*?\]""", Pattern.MULTILINE)
    val matcher = matchInterpolation.matcher(this)
    return matcher.find()
}
