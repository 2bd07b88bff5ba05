/*
 * Turns a JSON object into a TextDate.Format whose day, time and pattern parts are each optional.
 * Each key that is present is wrapped in AnyStoredData: a nested object goes to
 * ComputedFactory.init, and any other value is wrapped directly in a Computed, with a type token
 * for that part. A missing key gives null for that part. Only the shape of the outer JSON is
 * checked here.
 */
package com.welravel.skynamespace.compute.keyword.text.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.text.TextDate
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

public class TextDateFormatDeserializer : JsonDeserializer<TextDate.Format>, NamespaceLogger {

    override val logger: SkyLogger = computeLogger
    override val component: NamespaceComponent = NamespaceComponent.COMPUTE
    override val emoji: String = "\ud83e\udd84"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TextDate.Format {
        debug { "json is [$json]" }
        // Throws IllegalArgumentException for null input or for any non-object element such as a
        // bare string or array, before asJsonObject can fail.
        require(json != null && json.isJsonObject) {
            "Invalid JSON for TextDate.Format [$json]"
        }
        val jsonObject = json.asJsonObject
        // has() is true even when the member is JSON null, so {"day": null} takes the non-object
        // branch below rather than giving a null day.
        val day = if (jsonObject.has("day")) {
            val dataStored = AnyStoredData(jsonObject.get("day"))
            if (dataStored.isJsonObject) {
                // The anonymous TypeToken subclass keeps the generic type TextDate.Format.Style at
                // runtime, which a plain type parameter would lose to erasure.
                ComputedFactory.init(dataStored.asJsonObject, object : TypeToken<TextDate.Format.Style>() {})
            } else {
                // Strings, numbers, arrays and JSON null are wrapped as they are, with the first
                // two constructor arguments left null.
                Computed(null, null, dataStored, object : TypeToken<TextDate.Format.Style>() {})
            }
        } else null
        val time = if (jsonObject.has("time")) {
            val dataStored = AnyStoredData(jsonObject.get("time"))
            if (dataStored.isJsonObject) {
                ComputedFactory.init(dataStored.asJsonObject, object : TypeToken<TextDate.Format.Style>() {})
            } else {
                Computed(null, null, dataStored, object : TypeToken<TextDate.Format.Style>() {})
            }
        } else null
        val pattern = if (jsonObject.has("pattern")) {
            val dataStored = AnyStoredData(jsonObject.get("pattern"))
            if (dataStored.isJsonObject) {
                // The pattern part is typed as String rather than Style, but it is built the same
                // way as day and time.
                ComputedFactory.init(dataStored.asJsonObject, object : TypeToken<String>() {})
            } else {
                Computed(null, null, dataStored, object : TypeToken<String>() {})
            }
        } else null
        // Any mix of the three parts may be null, including all of them for an empty object {}.
        return TextDate.Format(
            day = day,
            time = time,
            pattern = pattern
        )
    }

}
