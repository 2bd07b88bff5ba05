/*
 * Turns a Gson JsonElement into an AnyStoredData by picking a constructor from the element's
 * shape. A Kotlin null is rejected, primitives, objects and arrays each get their own handler, and
 * anything else is wrapped as is. Primitives are tried as a number before they are tried as a
 * boolean or string.
 */
package com.welravel.skynamespace.db.binding.model.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.getComputeLogger
import com.welravel.skynamespace.db.binding.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.NullableValue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class AnyStoredDataDeserializer<T> : JsonDeserializer<AnyStoredData>, NamespaceLogger {
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\ud83e\udd84"

    override val logger: SkyLogger = getComputeLogger()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AnyStoredData {
        debug { "json is [$json]" }

        // A Kotlin null fails here, but a JSON null literal arrives as a JsonNull element; it
        // matches none of the checks below and is wrapped by the else branch.
        if (json == null) {
            throw IllegalStateException("JSON is null trying to deserialize AnyStoredData")
        }

        return when {
            json.isJsonPrimitive -> handlePrimitive(json)
            json.isJsonObject -> handleObject(json)
            json.isJsonArray -> handleArray(json)
            else -> AnyStoredData(json)
        }
    }

    private fun handleArray(json: JsonElement): AnyStoredData = AnyStoredData(json.asJsonArray)

    /**
     * An object with a "value" key is replaced by that member, so {"value":[1,2]} yields the array
     * [1,2]. A "value" of JSON null still counts as present and is wrapped as that null element.
     * Objects without the key are kept whole.
     */
    private fun handleObject(json: JsonElement): AnyStoredData {
        return if (json.asJsonObject.has("value")) {
            val element = json.asJsonObject.get("value")
            if (element.isJsonArray) {
                AnyStoredData(element.asJsonArray)
            } else {
                AnyStoredData(element)
            }
        } else {
            AnyStoredData(json)
        }
    }

    private fun handlePrimitive(json: JsonElement): AnyStoredData {
        val primitive = json.asJsonPrimitive
        return jsonAsNumber(primitive) ?: jsonAsStringOrBoolean(primitive)
    }

    /**
     * Numeric strings parse here too, because asFloat reads the text of a string primitive. For
     * "2.5" the float prints back as "2.5" and is kept as a float. For "7" it prints as "7.0", so
     * the result is the double 7.0. Text such as "abc" or true fails both parses and returns null.
     */
    private fun jsonAsNumber(json: JsonElement): AnyStoredData? {
        return try {
            val float = json.asFloat
            // Use double precision when the float does not print back as the original text
            if (float.toString() != json.asString) {
                return AnyStoredData(json.asDouble)
            }
            AnyStoredData(float)
        } catch (e: NumberFormatException) {
            try {
                AnyStoredData((json.asInt))
            } catch (e: NumberFormatException) {
                null
            }
        }
    }

    /**
     * Only the exact lowercase true and false become booleans, so "True" stays a string.
     */
    private fun jsonAsStringOrBoolean(json: JsonElement): AnyStoredData {
        try {
            val asString = json.asString
            return when (asString) {
                "true", "false" -> {
                    debug { "$json as Boolean" }
                    AnyStoredData((asString.toBoolean()))
                }
                else -> {
                    debug { "$json as String" }
                    AnyStoredData(asString)
                }
            }
        } catch (e: ClassCastException) {
            debug { "element exception ${e.message}" }
            return AnyStoredData(NullableValue(null))
        }
    }

}
