package com.welravel.skynamespace.compute.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.model.CodingKey
import com.welravel.skynamespace.db.binding.model.isInt
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

/**
 * Implementation of [JsonDeserializer] for [CodingKey]
 *
 * Will attempt to deserialize a [CodingKey] from an element that is a [JsonPrimitive].
 * In the event the item being deserialized is not JsonPrimitive an exception will be thrown.
 *
 */
class CodingKeyDeserializer: JsonDeserializer<CodingKey>, NamespaceLogger {
    override val logger: SkyLogger = computeLogger
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\uD83E\uDD84"

    /**
     * Get a [CodingKey] full of JSON
     *
     * @param json to use and get the integer or string from
     * @return CodingKey
     */
    private fun jsonPrimitive(json : JsonPrimitive): CodingKey = when {
        // Integer primitives become numeric keys; every other primitive, booleans included, is
        // read as a string key.
        json.isInt -> CodingKey(json.asInt)
        else -> CodingKey(json.asString)
    }

    override fun deserialize(json: JsonElement?,
                             typeOfT: Type?,
                             context: JsonDeserializationContext?): CodingKey {
        // Logged at debug level through a lambda, so the message is built only when debug output
        // is enabled.
        debug {"\uD83E\uDD84 json is [$json]"}

        if (json != null) {
            when {
                // Only primitives are accepted; arrays, objects and JSON null fall through to the
                // exception.
                json.isJsonPrimitive -> json.asJsonPrimitive.apply {
                    return jsonPrimitive(this)
                }
                else -> throw IllegalArgumentException("Unsupported value for CodingKey $json")
            }
        } else {
            // A null element is rejected with an exception instead of returning a null key.
            throw IllegalArgumentException("JSON was null when trying to deserialize CodingKey")
        }
    }
}
