/*
 * Builds a TextNumber.Format.Rounding from a JSON object with two optional keys, "mode" and
 * "increment". Each present value is wrapped in AnyStoredData. It is routed to
 * ComputedFactory.init when it is a JSON object, and otherwise kept as a Computed over the raw
 * data. Missing keys give null, and input that is not an object is rejected with
 * IllegalArgumentException.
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

class TextNumberFormatRoundingDeserializer : JsonDeserializer<TextNumber.Format.Rounding>, NamespaceLogger {

    override val logger: SkyLogger = computeLogger
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE
    override val emoji: String
        get() = "\ud83e\udd84"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TextNumber.Format.Rounding {
        debug { "json is [$json]" }

        // Only a JSON object passes; a bare number or array at this level throws instead of being
        // read as a rounding.
        if (json == null || !json.isJsonObject) throw IllegalArgumentException("Invalid JSON for TextNumber.Format.Rounding [$json]")

        val rounding = json.asJsonObject

        val mode: Computed<TextNumber.Format.Rounding.Mode>? = if (rounding.has("mode")) {
            val rData = AnyStoredData(rounding["mode"])
            if (rData.isJsonObject) {
                ComputedFactory.init(rData.asJsonObject, object : TypeToken<TextNumber.Format.Rounding.Mode>() {})
            } else {
                Computed(null, null, rData, object : TypeToken<TextNumber.Format.Rounding.Mode>() {})
            }
        } else {
            null
        }

        // Increment targets Double, so a plain number such as 0.5 becomes a Computed carrying that
        // raw value with a Double TypeToken, while an object value goes to ComputedFactory.init.
        val increment: Computed<Double>? = if (rounding.has("increment")) {
            val rData = AnyStoredData(rounding["increment"])
            if (rData.isJsonObject) {
                ComputedFactory.init(rData.asJsonObject, object : TypeToken<Double>() {})
            } else {
                Computed(null, null, rData, object : TypeToken<Double>() {})
            }
        } else {
            null
        }

        // Either argument may be null, so an empty object {} gives a Rounding with neither mode
        // nor increment.
        return TextNumber.Format.Rounding(mode, increment)
    }

}
