/*
 * Builds an AnyValue from a Gson JsonElement, either as a registered deserializer or through
 * fromJson, which deserialize delegates to. fromJson splits by shape: primitives go through a
 * number-first parse and then a boolean-or-string parse, and arrays are wrapped whole. Objects
 * pass through ordered checks that can reject embedded computations, keep the raw object, build
 * MissingData, or unwrap an "originalValue" member. A Kotlin null gives an empty AnyValue, but a
 * JsonNull element reaches fromJson's else branch and throws.
 */
package com.welravel.skynamespace.db.binding.model.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.getComputeLogger
import com.welravel.skynamespace.db.binding.InterpolatorHelper
import com.welravel.skynamespace.db.binding.model.AnyValue
import com.welravel.skynamespace.db.binding.model.MissingData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class AnyValueDeserializer : JsonDeserializer<AnyValue>, NamespaceLogger {
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\ud83e\udd84"

    override val logger: SkyLogger = getComputeLogger()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AnyValue {
        debug { "\ud83e\udd84 json is [$json]" }
        return if (json != null) {
            fromJson(json, context)
        } else {
            debug { "json is null" }
            AnyValue()
        }
    }

    companion object {
        /**
         * Returns null instead of throwing when neither parse succeeds, so fromJson can fall back
         * with the elvis operator. For "0.1" the float prints as "0.1" and is kept as a float. For
         * "100" it prints as "100.0", so the value becomes the double 100.0.
         */
        private fun jsonAsNumber(json: JsonElement): AnyValue? {
            var value: AnyValue? = null
            try {
                val float = json.asFloat
                // Use double precision when the float does not print back as the original text
                value = if (float.toString() != json.asString) {
                    AnyValue(json.asDouble)
                } else {
                    AnyValue(float)
                }
            } catch (e: NumberFormatException) {
                try {
                    value = AnyValue(
                        json.asInt
                    )
                } catch (e: NumberFormatException) {
                }
            }
            return value
        }

        /**
         * A boolean JSON literal reaches this function because its text "true" fails the float and
         * int parses. Matching is exact, so "TRUE" or "yes" are stored as strings.
         */
        private fun jsonAsStringOrBoolean(json: JsonElement): AnyValue {
            return try {
                val asString = json.asString
                when (asString) {
                    "true", "false" -> AnyValue(
                        java.lang.Boolean.parseBoolean(asString)
                    )
                    else -> AnyValue(asString)
                }
            } catch (e: ClassCastException) {
                return AnyValue()
            }
        }

        private fun jsonObject(
            json: JsonElement,
            context: JsonDeserializationContext?
        ): AnyValue {
            return when {
                // This check runs first on the serialized text. A computation anywhere in the
                // object aborts deserialization, even when the object would match a later branch.
                InterpolatorHelper.containsComputationLite(json.toString()) -> {
                    throw IllegalStateException("Unexpected compute in json")
                }

                // The "seconds" check searches the whole serialized text, so a key or string value
                // anywhere in the object matches; "defaultValue" must be a top-level key. Order matters:
                // an object containing both "seconds" and "defaultValue" is kept as a raw object, not as MissingData.
                json.toString().contains("seconds") -> {
                    AnyValue(json.asJsonObject)
                }

                json.asJsonObject.has("defaultValue") -> {
                    // The whole object is rebuilt as MissingData through the context. With a null
                    // context the safe call yields null, and the result wraps null.
                    return AnyValue(context?.deserialize<MissingData>(json.asJsonObject, MissingData.typeToken.type))
                }

                // An empty object is treated as missing data with a null payload, not as an empty
                // raw object.
                json.toString() == "{}" -> {
                    return AnyValue(MissingData(null))
                }
                json.isJsonObject -> {
                    // get returns null only when the key is absent. An explicit "originalValue":
                    // null comes back as a JsonNull element, which none of the shape checks match,
                    // so it ends as AnyValue(null). Any other member value is unwrapped, and the
                    // object's other keys are dropped.
                    if(json.asJsonObject.get("originalValue") != null) {
                        val element = json.asJsonObject.get("originalValue")
                        return if(element.isJsonObject) {
                            AnyValue(element)
                        } else if(element.isJsonArray) {
                            AnyValue(element.asJsonArray)
                        } else if(element.isJsonPrimitive) {
                            AnyValue(element.asJsonPrimitive)
                        } else {
                            AnyValue(null)
                        }
                    }
                    return AnyValue(json.asJsonObject)
                }

                else -> {
                    throw IllegalArgumentException("Unsupported object value for AnyValue $json")
                }
            }
        }

        fun fromJson(json: JsonElement, context: JsonDeserializationContext?): AnyValue {
            return when {
                json.isJsonObject -> {
                    jsonObject(json, context)
                }
                json.isJsonPrimitive -> {
                    jsonAsNumber(json) ?: jsonAsStringOrBoolean(json)
                }
                json.isJsonArray -> {
                    AnyValue(json.asJsonArray)
                }
                else -> {
                    throw IllegalArgumentException("Unsupported value for AnyValue $json")
                }
            }
        }
    }
}
