/*
 * Wraps one AnyStoredData so it can be ordered and tested for equality against stored values whose
 * runtime type is not known in advance. compareTo tries numeric, string, timestamp, JSON and
 * boolean branches in a fixed order, takes the first one both sides satisfy, and throws when none
 * matches. anyEquals applies the same order to two raw values and falls back to unwrapping
 * AnyStoredData and then to plain equality. The Any extensions parse each value's toString, so
 * numeric text such as "42" is handled as a number.
 */
package com.welravel.skynamespace.compute.model

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.google.gson.JsonObject

class AnyStoredDataComparator(val value: AnyStoredData) : Comparable<AnyStoredData>, NamespaceLogger {
    override val logger: SkyLogger = computeLogger
    override val component = NamespaceComponent.COMPUTE
    override val emoji: String = "\uD83D\uDDA5"

    /**
     * Every text that parses as an Int also parses as a Float, so callers must test isInt first
     * for whole numbers to reach the Int branch.
     */
    fun Any.isFloat(): Boolean {
        return toString().toFloatOrNull() != null
    }

    fun Any.isInt(): Boolean {
        return toString().toIntOrNull() != null
    }

    fun Any.toInt(): Int? {
        return toString().toIntOrNull()
    }

    fun Any.toFloat(): Float? {
        return toString().toFloatOrNull()
    }

    override fun compareTo(other: AnyStoredData): Int {
        val thisValue = value.value
        val thatValue = other.value

        debug { "About to compare $thisValue to $thatValue" }

        // If value is Int
        var compareResult: Int? = if (thisValue.isInt() && thatValue.isInt()) {
            // Both sides parse as Int, so "10" against 9 compares 10 to 9 and returns a positive
            // result rather than string order.
            thisValue.toInt()?.compareTo(thatValue.toInt() ?: 0)
        // If value is Float
        } else if (thisValue.isFloat() && thatValue.isFloat()) {
            // Whole numbers too large for Int, such as 3000000000, are compared as Longs to keep
            // precision that Float would lose; decimals such as "1.5" use the Float comparison.
            val thisLong = thisValue.toString().toLongOrNull()
            val thatLong = thatValue.toString().toLongOrNull()
            val thisFloat = thisValue.toFloat()
            val thatFloat = thatValue.toFloat()
            if (thisLong != null && thatLong != null) thisLong.compareTo(thatLong)
            else thisFloat?.compareTo(thatFloat ?: 0.0F)
        // If value is String
        } else if (thisValue is String && thatValue is String) {
            // This branch is reached only when at least one side does not parse as a number, so
            // "abc" against "abd" compares lexicographically and is negative.
            thisValue.compareTo(thatValue)
        // If value is Timestamp
        } else if (thisValue is SkyTimestamp && thatValue is SkyTimestamp) {
            // The timestamp dates are compared with < and ==, and the result is normalised to -1,
            // 0 or 1.
            val thisTime = thisValue.date
            val thatTime = thatValue.date
            when {
                thisTime < thatTime -> -1
                thisTime == thatTime -> 0
                else -> 1
            }
        // If value is JsonObject
        } else if (thisValue is JsonObject && thatValue is JsonObject) {
            // When the serialized text of both objects contains "date" anywhere, both are read
            // back as SkyTimestamp through GsonProvider; otherwise their JSON texts are compared
            // as strings.
            if (thisValue.toString().contains("date") && thatValue.toString().contains("date")) {
                val thisTime = GsonProvider.instance.fromJson(thisValue, SkyTimestamp::class.java).date
                val thatTime = GsonProvider.instance.fromJson(thatValue, SkyTimestamp::class.java).date
                when {
                    thisTime < thatTime -> -1
                    thisTime == thatTime -> 0
                    else -> 1
                }

            } else thisValue.toString().compareTo(thatValue.toString())
        // If value is Boolean
        } else if (thisValue is Boolean && thatValue is Boolean) {
            // Boolean ordering puts false before true.
            thisValue.compareTo(thatValue)

        // Unsupported type comparison
        } else null

        // A null result means no branch matched, for example a String against a Boolean, so
        // callers sorting mixed types must expect IllegalArgumentException.
        return compareResult ?: throw IllegalArgumentException("Cannot determine what is greater between $thisValue and $other")
    }

    /**
     * Compare equality between two type values
     */
    fun anyEquals(left: Any, right: Any): Boolean {
        // The branch order mirrors compareTo, so "5" equals 5 because both parse as Int.
        return if (left.isInt() && right.isInt()) {
            left.toInt() == right.toInt()
        } else if (left.isFloat() && right.isFloat()) {
            val leftLong = left.toString().toLongOrNull()
            val rightLong = right.toString().toLongOrNull()
            if (leftLong != null && rightLong != null) leftLong == rightLong
            else left.toFloat() == right.toFloat()
        } else if (left is String && right is String) {
            left == right
        } else if (left is SkyTimestamp && right is SkyTimestamp) {
            left.date == right.date
        } else if (left is JsonObject && right is JsonObject) {
            if (left.toString().contains("date") && right.toString().contains("date")) {
                GsonProvider.instance.fromJson(left, SkyTimestamp::class.java).date == GsonProvider.instance.fromJson(right, SkyTimestamp::class.java).date
            } else left.toString() == right.toString()
        } else {
            // When no typed branch matches, AnyStoredData wrappers are unwrapped before ==; if
            // only one side is wrapped, just the left side is unwrapped.
            if (left is AnyStoredData && right is AnyStoredData) {
                left.value == right.value
            } else if (left is AnyStoredData) {
                left.value == right
            } else left == right
        }
    }
}
