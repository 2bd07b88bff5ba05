package com.welravel.skynamespace.compute.extension

/**
 * A whole value like 3.0 becomes Int 3 (Long past the Int range), while 2.5 stays Float 2.5.
 */
inline fun Number.valueAsSmallestHolder(): Any {
    return try {
        val floatValue = toFloat()
        val longValue = toLong()
        if (longValue.toDouble() == toDouble()) {
            if (longValue in Int.MIN_VALUE..Int.MAX_VALUE) longValue.toInt() else longValue
        } else {
            floatValue
        }
    } catch (e: NumberFormatException) {
        // Reached only when toFloat or toLong throws NumberFormatException.
        toLong()
    }
}
