/*
 * Turns a Gson JsonElement into a plain Kotlin value for AnyStoredData.getValue. Primitives become
 * Int, Long, Double, Boolean or String. An object with an "originalValue" key is unwrapped to that
 * child. Any other element is returned as it is.
 */
package com.welravel.skynamespace.db.binding.model

import com.google.gson.JsonElement
import kotlin.text.endsWith

internal fun JsonElement.getValue(): Any {
    var updatedOriginalValue: Any = this

    if (isJsonPrimitive) {
        val originalPrimitive = asJsonPrimitive
        updatedOriginalValue = originalPrimitive

        if (originalPrimitive.isNumber) {
            val originalPrimitiveNumber = originalPrimitive.asNumber

            // Whole numbers become Int, or Long beyond the Int range, others Double.
            updatedOriginalValue = try {
                val doubleValue = originalPrimitiveNumber.toDouble()
                val longValue = originalPrimitiveNumber.toLong()
                // Example: 3 becomes Int 3 and 3000000000 Long; 2.5 stays Double.
                if (longValue.toDouble() == doubleValue) {
                    // test if it is double, otherwise int
                    if (longValue in Int.MIN_VALUE..Int.MAX_VALUE) longValue.toInt() else longValue
                } else {
                    doubleValue
                }
            } catch (numberFormatException: NumberFormatException) {
                originalPrimitiveNumber.toLong()
            }
        } else if (originalPrimitive.isBoolean) {
            updatedOriginalValue = asJsonPrimitive.asBoolean
        } else if (originalPrimitive.isString) {
            updatedOriginalValue = asJsonPrimitive.asString
        }
    } else if (this.isJsonObject) {
        val jsonO = asJsonObject
        // The unwrapped child is still a JsonElement. Objects without this key, arrays and
        // JsonNull are returned unchanged.
        if (jsonO.has("originalValue")) {
            updatedOriginalValue = jsonO.get("originalValue")
        }
    }

    return updatedOriginalValue
}
