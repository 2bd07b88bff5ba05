package com.welravel.skynamespace.db.binding.model

/**
 * These checks and conversions parse toString(), so both "12" and 12 count as Int; a failed parse
 * gives false or null.
 */
val Any.isFloat: Boolean
    get() {
        return toString().toFloatOrNull() != null
    }

val Any.isInt: Boolean
    get() {
        return toString().toIntOrNull() != null
    }

fun Any.toFloat(): Float? = toString().toFloatOrNull()

fun Any.toInt(): Int? = toString().toIntOrNull()
