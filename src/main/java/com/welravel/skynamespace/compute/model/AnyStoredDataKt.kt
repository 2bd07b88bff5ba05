/*
 * Reports whether a stored value's originalValue is a compute expression, unwrapping nested
 * AnyStoredData, and returns false for any other type.
 */
package com.welravel.skynamespace.compute.model

import com.welravel.skynamespace.compute.extension.isCompute
import com.google.gson.JsonElement

fun AnyStoredData.isCompute(): Boolean = when (val value = originalValue) {
    is AnyStoredData -> value.isCompute()
    is JsonElement -> value.isCompute()
    else -> false
}
