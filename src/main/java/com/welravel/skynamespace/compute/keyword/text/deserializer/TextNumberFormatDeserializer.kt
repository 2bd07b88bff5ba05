/*
 * Turns a JSON object into a TextNumber.Format by reading three optional keys, "style",
 * "significant_digits" and "rounding", each along the same path. An absent key leaves its field
 * null. A present value is wrapped in AnyStoredData: if the wrapper reports a JSON object, it goes
 * to ComputedFactory.init; otherwise it becomes a Computed built directly over the raw data with
 * two null leading arguments. Each branch passes a TypeToken for the field's target type. Input
 * that is null or not an object throws before any key is read.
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

class TextNumberFormatDeserializer : JsonDeserializer<TextNumber.Format>, NamespaceLogger {

    override val logger: SkyLogger = computeLogger
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE
    override val emoji: String
        get() = "\ud83e\udd84"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TextNumber.Format {
        // Logging happens before validation, so input that is rejected still appears in the debug
        // output.
        debug { "json is [$json]" }

        // Arrays, primitives and JSON null all fail here with IllegalArgumentException, so a
        // caller never receives a partially built Format.
        if (json == null || !json.isJsonObject) throw IllegalArgumentException("Invalid JSON for TextNumber.Format [$json]")

        val format = json.asJsonObject

        // Gson's has() counts a key mapped to JSON null as present, so such a value takes one of
        // the two Computed branches instead of yielding null.
        val style: Computed<TextNumber.Format.Style>? = if (format.has("style")) {
            val fmData = AnyStoredData(format["style"])
            if (fmData.isJsonObject) {
                ComputedFactory.init(fmData.asJsonObject, object : TypeToken<TextNumber.Format.Style>() {})
            } else {
                Computed(null, null, fmData, object : TypeToken<TextNumber.Format.Style>() {})
            }
        } else {
            null
        }

        // The JSON key is snake_case while the Kotlin field is camelCase; only the key string ties
        // them together.
        val significantDigits: Computed<TextNumber.Format.SignificantDigits>? = if (format.has("significant_digits")) {
            val fmData = AnyStoredData(format["significant_digits"])
            if (fmData.isJsonObject) {
                ComputedFactory.init(fmData.asJsonObject, object : TypeToken<TextNumber.Format.SignificantDigits>() {})
            } else {
                Computed(null, null, fmData, object : TypeToken<TextNumber.Format.SignificantDigits>() {})
            }
        } else {
            null
        }

        val rounding: Computed<TextNumber.Format.Rounding>? = if (format.has("rounding")) {
            val fmData = AnyStoredData(format["rounding"])
            if (fmData.isJsonObject) {
                ComputedFactory.init(fmData.asJsonObject, object : TypeToken<TextNumber.Format.Rounding>() {})
            } else {
                Computed(null, null, fmData, object : TypeToken<TextNumber.Format.Rounding>() {})
            }
        } else {
            null
        }

        // Arguments go in the order style, significantDigits, rounding, and any of them may be
        // null, so {} yields a Format with all three unset.
        return TextNumber.Format(style, significantDigits, rounding)
    }

}
