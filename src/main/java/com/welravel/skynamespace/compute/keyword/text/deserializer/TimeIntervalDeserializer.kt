/*
 * Turns a JSON object into a TimeInterval by reading a required "seconds" entry and an optional
 * "format" entry. Each entry becomes a Computed value: an object is handed to
 * ComputedFactory.init, and any other value is wrapped as is. The Gson type and context parameters
 * are not used. Input that is not an object, or that lacks "seconds", fails with an exception
 * rather than giving a partial result.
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

class TimeIntervalDeserializer : JsonDeserializer<TimeInterval>, NamespaceLogger {

    override val logger: SkyLogger = computeLogger

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TimeInterval {
        debug { "json is [$json]" }

        // A JSON string, number or array, or a null element, fails here with
        // IllegalArgumentException before any key is read.
        if (json == null || !json.isJsonObject) {
            throw IllegalArgumentException("Invalid JSON for TimeInterval [$json]")
        }

        val jsonObject: JsonObject = json.asJsonObject

        // The takeIf with has means a missing key gives null and never reaches the let block. A
        // JSON object value is treated as a nested computed expression. Any other value, for
        // example 90, is stored as raw data typed as Double.
        val secondsComputed: Computed<Double>? = jsonObject.takeIf { it.has("seconds") }?.get("seconds")?.let {
            val data = AnyStoredData(it)
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<Double>() {})
            } else {
                Computed(null, null, data, object : TypeToken<Double>() {})
            }
        }

        // "seconds" is the only required key, so {"format": {}} throws IllegalStateException here.
        if (secondsComputed == null) {
            throw IllegalStateException("Missing [seconds] property in [$jsonObject]")
        }

        val formatComputed: Computed<TimeInterval.Format?>? = jsonObject.takeIf { it.has("format") }?.get("format")?.let {
            val data = AnyStoredData(it)
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<TimeInterval.Format?>() {})
            } else {
                Computed(null, null, data, object : TypeToken<TimeInterval.Format?>() {})
            }
        }

        // formatComputed stays null when the input has no "format" key.
        return TimeInterval(secondsComputed, formatComputed)

    }

    override val emoji: String
        get() = "\ud83e\udd84"

}
