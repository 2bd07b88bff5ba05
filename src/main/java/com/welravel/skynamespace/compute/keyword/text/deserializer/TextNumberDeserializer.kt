/*
 * Turns a JSON object into a TextNumber that needs both a value and a format. Each member is
 * wrapped in AnyStoredData and becomes a Computed. Nested objects go through ComputedFactory.init,
 * and other values are wrapped directly. A missing member makes deserialization throw rather than
 * default.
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

public class TextNumberDeserializer : JsonDeserializer<TextNumber>, NamespaceLogger {

    override val logger: SkyLogger = computeLogger
    override val component: NamespaceComponent = NamespaceComponent.COMPUTE
    override val emoji: String = "\ud83e\udd84"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TextNumber {
        debug { "json is [$json]" }
        // A null or non-object element fails here with IllegalArgumentException, before any member
        // is read.
        require(json != null && json.isJsonObject) {
            "Invalid JSON for TextNumber [$json]"
        }
        val jsonObject = json.asJsonObject
        // The value part keeps AnyStoredData as its target type, so its content is not narrowed to
        // a number here.
        val value: Computed<AnyStoredData>? = if (jsonObject.has("value")) {
            val dataStored = AnyStoredData(jsonObject.get("value"))
            if (dataStored.isJsonObject) {
                ComputedFactory.init(dataStored.asJsonObject, object : TypeToken<AnyStoredData>() {})
            } else {
                Computed(null, null, dataStored, object : TypeToken<AnyStoredData>() {})
            }
        } else null
        // Throws IllegalStateException when "value" is absent, and smart-casts value to non-null
        // for the constructor below. {"value": null} still passes, because has() sees the key.
        checkNotNull(value) { "Missing [value] property in [$jsonObject]" }
        val format: Computed<TextNumber.Format>? = if (jsonObject.has("format")) {
            val dataStored = AnyStoredData(jsonObject.get("format"))
            if (dataStored.isJsonObject) {
                // Only an object-valued format goes through the factory. A string format such as
                // "0.00" takes the direct Computed branch.
                ComputedFactory.init(dataStored.asJsonObject, object : TypeToken<TextNumber.Format>() {})
            } else {
                Computed(null, null, dataStored, object : TypeToken<TextNumber.Format>() {})
            }
        } else null
        // Runs after the value check, so an object missing both keys reports only the missing
        // value.
        checkNotNull(format) { "Missing [format] property in [$jsonObject]" }
        return TextNumber(
            value = value,
            format = format
        )
    }

}
