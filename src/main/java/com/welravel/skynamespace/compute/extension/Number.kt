package com.welravel.skynamespace.compute.extension

/**
 * A whole value like 3.0 becomes Int 3, while 2.5 stays Float 2.5.
 */
inline fun Number.valueAsSmallestHolder(): Any {
    return try {
        val floatValue = toFloat()
        if (floatValue.toString().endsWith(".0")) {
            toInt()
        } else {
            floatValue
        }
    } catch (e: NumberFormatException) {
        // Reached only when toFloat throws NumberFormatException.
        toLong()
    }
}
