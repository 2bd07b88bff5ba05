/*
 * Builds a Price from a JSON object by reading its "value" and "format" members and wrapping each
 * in a Computed of the matching type. A member that is itself a JSON object goes to
 * ComputedFactory.init with a type token. Any other element becomes a Computed built directly
 * around the stored data, with null first two arguments. "value" is required, while "format" may
 * be absent and is then passed as null.
 */
package com.welravel.skynamespace.compute.keyword.text.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.getComputeLogger
import com.welravel.skynamespace.compute.keyword.text.Price
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class PriceDeserializer : JsonDeserializer<Price>, NamespaceLogger {
    override val logger: SkyLogger = getComputeLogger()

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\ud83e\udd84"

    @Suppress("MagicNumber")
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Price {
        debug { "json is [$json]" }

        // A null, array or primitive input is rejected with IllegalArgumentException before any
        // member is read, so the asJsonObject call below cannot fail.
        if (json == null || json.isJsonObject.not()) throw IllegalArgumentException("Invalid JSON for Price [$json]")

        val obj = json.asJsonObject

        // The anonymous TypeToken subclass keeps the generic target type at runtime, so each
        // branch is told to produce Price.Value.
        val value: Computed<Price.Value>? = if (obj.has("value")) {
            AnyStoredData(obj["value"]).let { data ->
                if (data.isJsonObject) ComputedFactory.init(data.asJsonObject, object : TypeToken<Price.Value>() {})
                else Computed(null, null, data, object : TypeToken<Price.Value>() {})
            }
        } else null

        // error throws IllegalStateException, unlike the check above. Past this line, value is
        // smart-cast to non-null for the Price constructor.
        if (value == null) error("Missing [value] property in [$obj]")

        // If "format" is absent, format stays null and Price receives no format.
        val format: Computed<Price.Format>? = if (obj.has("format")) {
            AnyStoredData(obj["format"]).let { data ->
                if (data.isJsonObject) ComputedFactory.init(data.asJsonObject, object : TypeToken<Price.Format>() {})
                else Computed(null, null, data, object : TypeToken<Price.Format>() {})
            }
        } else null

        return Price(value, format)
    }
}
