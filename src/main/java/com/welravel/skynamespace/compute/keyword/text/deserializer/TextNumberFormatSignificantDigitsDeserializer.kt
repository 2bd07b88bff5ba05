/*
 * Reads a TextNumber.Format.SignificantDigits from a JSON object holding optional "min" and "max"
 * entries, both typed as Int. Both entries go through the same step. An absent entry becomes null,
 * an object value is handed to ComputedFactory.init, and any other value is wrapped as a Computed
 * over its AnyStoredData. Input that is not a JSON object throws IllegalArgumentException.
 */
package com.welravel.skynamespace.compute.keyword.text.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.text.TextNumber
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TextNumberFormatSignificantDigitsDeserializer :
    JsonDeserializer<TextNumber.Format.SignificantDigits>, NamespaceLogger {

    override val logger: SkyLogger = computeLogger
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE
    override val emoji: String
        get() = "\ud83e\udd84"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TextNumber.Format.SignificantDigits {
        debug { "json is [$json]" }

        // A JSON array such as [1, 3] is rejected here; the bounds must be given as named keys.
        if (json == null || !json.isJsonObject) throw IllegalArgumentException("Invalid JSON for TextNumber.Format.SignificantDigits [$json]")

        val significantDigits = json.asJsonObject

        // For {"min": 1, "max": 3}, min becomes a Computed over the raw 1 and max a Computed over
        // the raw 3, each carrying an Int TypeToken.
        val min: Computed<Int>? = if (significantDigits.has("min")) {
            val sdData = AnyStoredData(significantDigits["min"])
            if (sdData.isJsonObject) {
                ComputedFactory.init(sdData.asJsonObject, object : TypeToken<Int>() {})
            } else {
                Computed(null, null, sdData, object : TypeToken<Int>() {})
            }
        } else {
            null
        }

        val max: Computed<Int>? = if (significantDigits.has("max")) {
            val sdData = AnyStoredData(significantDigits["max"])
            if (sdData.isJsonObject) {
                ComputedFactory.init(sdData.asJsonObject, object : TypeToken<Int>() {})
            } else {
                Computed(null, null, sdData, object : TypeToken<Int>() {})
            }
        } else {
            null
        }

        // Either bound may be null, so {"max": 3} yields only an upper bound.
        return TextNumber.Format.SignificantDigits(min, max)
    }

}
