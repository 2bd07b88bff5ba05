/*
 * Gson helpers that read optional members, turning any failure into null through tryOrNull; turn
 * primitives into plain Kotlin values; and detect compute objects by a "{returns}" member.
 */
package com.welravel.skynamespace.compute.extension

import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * A missing member makes get return null, so the resulting exception is caught and null comes
 * back.
 */
inline fun JsonObject.getOptionalDouble(member: String): Double? = tryOrNull {
    get(member).asDouble
}

inline fun JsonObject.getOptionalString(member: String): String? = tryOrNull {
    get(member)?.asString
}

/**
 * Booleans are checked first, so wrapResult never wraps them; numbers shrink, so 3.0 becomes Int
 * 3.
 */
inline fun JsonPrimitive.getValue(wrapResult: Boolean = false): Any = when {
    isBoolean -> asBoolean
    wrapResult -> AnyStoredData(this)
    isNumber -> asNumber.valueAsSmallestHolder()
    isString -> when (asString) {
        "true", "false" -> asString.toBoolean()
        else -> asString
    }
    else -> throw IllegalStateException("Unknown json primitive type [$this]")
}

inline fun JsonElement.isCompute(): Boolean {
    if (this.isJsonObject && this.asJsonObject.isCompute()) return true
    return false
}

inline fun JsonObject.isCompute(): Boolean =
    this.has("{returns}")
