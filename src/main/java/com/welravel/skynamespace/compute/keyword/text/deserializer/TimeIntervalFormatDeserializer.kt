/*
 * Turns a JSON object into a TimeInterval.Format by reading the optional "style", "unit" and
 * "context" entries. Each entry present becomes a Computed value typed with its own nested Format
 * type. An object value goes through ComputedFactory.init, and any other value is wrapped as raw
 * data. Only a null or non-object input is rejected. Every key may be missing, so {} is accepted.
 */
package com.welravel.skynamespace.compute.keyword.text.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.text.TimeInterval
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TimeIntervalFormatDeserializer : JsonDeserializer<TimeInterval.Format>, NamespaceLogger {

    override val logger: SkyLogger = computeLogger

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TimeInterval.Format {
        debug { "json is [$json]" }

        // A null element, or a JSON array or primitive, throws IllegalArgumentException. A
        // well-formed object always passes this check.
        if (json == null || !json.isJsonObject) {
            throw IllegalArgumentException("Invalid JSON for TimeInterval.Format [$json]")
        }

        val jsonObject: JsonObject = json.asJsonObject

        // The three fields below all follow the same pattern. A missing key yields null. An object
        // value, such as {"style": {...}}, becomes a computed expression. A plain value, such as
        // {"style": "short"}, is wrapped with null for the first two constructor arguments.
        val styleComputed: Computed<TimeInterval.Format.Style?>? = jsonObject.takeIf { it.has("style") }?.get("style")?.let {
            val data = AnyStoredData(it)
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<TimeInterval.Format.Style?>() {})
            } else {
                Computed(null, null, data, object : TypeToken<TimeInterval.Format.Style?>() {})
            }
        }

        val unitComputed: Computed<TimeInterval.Format.Unit?>? = jsonObject.takeIf { it.has("unit") }?.get("unit")?.let {
            val data = AnyStoredData(it)
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<TimeInterval.Format.Unit?>() {})
            } else {
                Computed(null, null, data, object : TypeToken<TimeInterval.Format.Unit?>() {})
            }
        }

        // This "context" key is part of the JSON data and has no link to the Gson context
        // parameter, which this method never reads.
        val contextComputed: Computed<TimeInterval.Format.Context?>? = jsonObject.takeIf { it.has("context") }?.get("context")?.let {
            val data = AnyStoredData(it)
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<TimeInterval.Format.Context?>() {})
            } else {
                Computed(null, null, data, object : TypeToken<TimeInterval.Format.Context?>() {})
            }
        }

        // Unlike TimeIntervalDeserializer, nothing here is required, so an empty object gives
        // Format(null, null, null).
        return TimeInterval.Format(styleComputed, unitComputed, contextComputed)

    }

    override val emoji: String
        get() = "\ud83e\udd84"

}
