/*
 * Narrows a Number to the smallest holder that fits: whole values become Int, or Long when out of
 * Int range, and fractional values stay Double.
 */
@file:JvmName("FirestoreResultElementKt")

package com.welravel.skynamespace.db.binding.model

internal fun Number.valueAsSmallestHolder(): Any {
    return try {
        if (this.toString().contains(".")) {
            val doubleValue = this.toDouble()
            // For example, 2.5 stays Double 2.5, while 4.0 prints as "4.0" and becomes Int 4.
            return if (doubleValue.toString().endsWith(".0"))
                this.toInt()
            else
                doubleValue
        } else {
            val longValue = this.toLong()
            return if (longValue < Integer.MAX_VALUE && longValue >= Integer.MIN_VALUE)
                this.toInt()
            else
                longValue
        }
    } catch (exception: NumberFormatException) {
        //this should never happen as the double value is extracted from a String
        this.toLong()
    }
}
