/*
 * Gson adapter that reads a SkyTimestamp from a JSON object in one of two forms, logging the
 * incoming JSON at debug level through NamespaceLogger. A non-object, or an object with neither
 * form, throws IllegalArgumentException.
 */
package com.welravel.skynamespace.db.binding.model.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SkyTimestampDeserializer : JsonDeserializer<SkyTimestamp>, NamespaceLogger {

    override val logger: SkyLogger = computeLogger

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\ud83e\udd84"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SkyTimestamp {
        debug { "json is [$json]" }
        if (json?.isJsonObject == true) {
            val timestampJson = json.asJsonObject

            return when {
                // The seconds form wins when both forms are present, and it also needs
                // "nanoseconds". Nanoseconds become a fraction of a second and the sum is scaled
                // by 1000, so seconds 12 with nanoseconds 500000000 gives 12.5, then 12500.
                timestampJson.has("seconds") -> {
                    val nanos = timestampJson["nanoseconds"].asLong / 1e9
                    val seconds = timestampJson["seconds"].asLong
                    SkyTimestamp(((seconds + nanos) * 1000).toLong(), "")
                }
                // The date value goes unchanged into the same first argument.
                timestampJson.has("date") -> SkyTimestamp(timestampJson["date"].asLong, "")
                else -> throw IllegalArgumentException("Invalid JSON for SkyTimestamp [$json]")
            }

        } else {
            throw IllegalArgumentException("Invalid JSON for SkyTimestamp [$json]")
        }
    }
}
