/*
 * Builds a TextDate from a JSON object by wrapping its "value" member as a Computed SkyTimestamp
 * and its optional "format" member as a Computed TextDate.Format. Each member that is a JSON
 * object is passed to ComputedFactory.init with a type token. Any other element, such as a bare
 * string or number, is wrapped directly as a Computed holding that data. A missing "value" stops
 * deserialization with an error, while a missing "format" leaves it null.
 */
package com.welravel.skynamespace.compute.keyword.text.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.getComputeLogger
import com.welravel.skynamespace.compute.keyword.text.TextDate
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class TextDateDeserializer : JsonDeserializer<TextDate>, NamespaceLogger {
    override val logger: SkyLogger = getComputeLogger()

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\ud83e\udd84"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TextDate {
        debug { "json is [$json]" }

        // Null or non-object JSON is rejected here with IllegalArgumentException, which separates
        // malformed input from a missing member.
        if (json == null || !json.isJsonObject) throw IllegalArgumentException("Invalid JSON for TextDate [$json]")

        val obj = json.asJsonObject

        // The TypeToken subclasses record SkyTimestamp as the target type, so both branches carry
        // the same type information.
        val value: Computed<SkyTimestamp>? = if (obj.has("value")) {
            AnyStoredData(obj["value"]).let { data ->
                if (data.isJsonObject) ComputedFactory.init(data.asJsonObject, object : TypeToken<SkyTimestamp>() {})
                else Computed(null, null, data, object : TypeToken<SkyTimestamp>() {})
            }
        } else null

        // error raises IllegalStateException and includes the whole object in its message. From
        // here on, value is non-null.
        if (value == null) error("Missing [value] property in [$obj]")

        // Unlike value, format is optional, and TextDate receives null when the member is absent.
        val format: Computed<TextDate.Format>? = if (obj.has("format")) {
            AnyStoredData(obj["format"]).let { data ->
                if (data.isJsonObject) ComputedFactory.init(data.asJsonObject, object : TypeToken<TextDate.Format>() {})
                else Computed(null, null, data, object : TypeToken<TextDate.Format>() {})
            }
        } else null

        return TextDate(value, format)
    }
}
