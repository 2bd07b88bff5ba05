package com.welravel.skynamespace.db.binding

import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.utils.GsonProvider

/**
 * An empty originalReplacementText with nothing left to interpolate means the lower result
 * replaces this one outright.
 */
fun InterpolatingResult.findAndReplace(downResolution: InterpolatingResult): InterpolatingResult {
    val valueSafeString = this.valueSafeString
    return if (downResolution.originalReplacementText == "" && !downResolution.requiresFurtherInterpolation) {
        downResolution
    } else if (valueSafeString == downResolution.originalReplacementText) {
        // the whole value is the placeholder, so take the resolved value as it is
        InterpolatingResult(
                originalReplacementText = originalReplacementText,
                path = path,
                value = downResolution.value,
                interpolatingLevel = interpolatingLevel
        )
    } else {
        // Otherwise only the placeholder text inside the string is swapped, e.g. "Hi [name]" with
        // "Bob" for "[name]" gives "Hi Bob".
        InterpolatingResult(
                originalReplacementText = originalReplacementText,
                path = path,
                value = InterpolationReplacer.replaceByType(
                        valueSafeString,
                        downResolution.value,
                        downResolution.originalReplacementText
                ),
                interpolatingLevel = interpolatingLevel
        )
    }
}

/**
 * Unwraps a FirestoreValue to its plain value and keeps this result's text, path and level.
 */
private fun InterpolatingResult.findAndReplaceNew(result: InterpolatingResult): InterpolatingResult {
    val resultValue = result.value
    val newValue = if (resultValue is FirestoreValue) resultValue.toValue() else resultValue
    return InterpolatingResult(
            originalReplacementText = originalReplacementText,
            path = path,
            value = newValue,
            interpolatingLevel = interpolatingLevel
    )
}

val InterpolatingResult.valueSafeString: String
    get() = value.valueSafeString

/**
 * Strings are passed through unchanged; anything else, null included, is serialised to JSON by
 * Gson.
 */
val Any?.valueSafeString: String
    get() = if (this is String) this else GsonProvider.instance.toJson(this)
