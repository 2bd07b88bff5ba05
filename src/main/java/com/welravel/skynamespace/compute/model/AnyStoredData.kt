/*
 * Wraps an arbitrary value, raw or JSON, and lets callers read it back in typed form. The stored
 * originalValue is kept as given. value unwraps nested wrappers and turns JSON elements into plain
 * forms, while jsonElement gives a JSON tree, serializing plain values through GsonProvider.
 * decode picks a conversion path from the requested TypeToken and falls back to Gson for JSON
 * input. Ordering and equality go to an AnyStoredDataComparator built lazily around this instance,
 * and an AnyStoredError held as the value can be rethrown on demand.
 */
package com.welravel.skynamespace.compute.model

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.welravel.skynamespace.db.binding.model.getValue
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken

/**
 * A reference type that can hold **any** value.
 *
 * Think abstract data type
 *
 */
@JsonAdapter(AnyStoredDataSerializer::class)
class AnyStoredData(
    value: Any?
) : Decodable, NamespaceLogger, Comparable<AnyStoredData> {

    /**
     * Marked transient so field-based serialization skips the logger.
     */
    @Transient
    override val logger: SkyLogger = computeLogger
    /**
     * Built on first use because it captures this instance; compareTo and equals both go through
     * it.
     */
    private val comparator: AnyStoredDataComparator by lazy {
        AnyStoredDataComparator(this)
    }

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    var value: Any
        get() {
            // Recomputed on every read, so changes to originalValue through the setter or
            // setWithCodingKey show up at once; a nested AnyStoredData recurses until a
            // non-wrapper is reached.
            return when (val originalValue = originalValue) {
                is AnyStoredData -> {
                    originalValue.value // unwrap
                }

                is JsonArray -> {
                    // Gives a List<JsonElement>, so the elements stay in JSON form.
                    originalValue.toList()
                }

                is JsonElement -> {
                    originalValue.getValue()
                }

                // Null is reported as JsonNull.INSTANCE so the property type can stay non-null.
                null -> {
                    JsonNull.INSTANCE
                }

                else -> {
                    originalValue
                }
            }
        }
        /**
         * Stores the raw value; reads still pass through the conversion above.
         */
        internal set(value) {
            this.originalValue = value
        }

    private val isError: Boolean
        get() {
            return originalValue is AnyStoredError
        }

    val isJsonObject: Boolean
        get() = jsonElement?.isJsonObject ?: false

    internal val isNotError: Boolean
        get() = !isError

    val asJsonObject: JsonObject
        get() = jsonElement?.asJsonObject
            ?: throw IllegalStateException("[$originalValue] is not a JsonElement")

    /**
     * Recomputed on each read, so a non-JSON value is serialized again on every access; a stored
     * JsonElement is returned as the same object, so mutating it changes this value.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val jsonElement: JsonElement?
        get() = when (val originalValue = originalValue) {
            is JsonElement -> {
                originalValue
            }

            is AnyStoredData -> {
                originalValue.jsonElement
            }

            else -> {
                try {
                    GsonProvider.instance.toJsonTree(originalValue)
                } catch (e: Exception) {
                    // A serialization failure is logged and turned into null, which makes
                    // isJsonObject false and asJsonObject throw.
                    computeLogger.i(
                        "Compute",
                        "Exception thrown in try fail with null [${e.message}]"
                    )
                    null
                }
            }
        }

    internal var originalValue: Any? = value

    override fun compareTo(other: AnyStoredData): Int {
        return comparator.compareTo(other)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> decode(typeToken: TypeToken<T>): T {
        // Branch order matters: a null value requested as a List yields an empty list before the
        // general checks, and an exact class match returns the unwrapped value without a JSON
        // round trip.
        return when {
            originalValue == null && typeToken.rawType == List::class.java -> {
                emptyList<Any>()
            }

            // Wraps the unwrapped value in a new instance rather than returning this.
            typeToken.rawType == AnyStoredData::class.java -> {
                AnyStoredData(value)
            }

            typeToken.rawType == value.javaClass -> {
                value
            }

            jsonElement != null -> {
                computeLogger.d("\uD83D\uDDA5", "Decoding using jsonElement [$jsonElement] to [${typeToken.rawType}]")
                // The getter is read again here, which serializes a plain value a second time.
                val jsonElement = jsonElement!!
                when {
                    typeToken.rawType == Boolean::class.javaObjectType -> {
                        decodeToBoolean(jsonElement, typeToken)
                    }

                    typeToken.rawType == SkyTimestamp::class.java -> {
                        decodeToSkyTimestamp(jsonElement, typeToken)
                    }

                    else -> {
                        // For any other target type, an object with a "date" member is decoded as
                        // SkyTimestamp, whatever T is.
                        if (
                            jsonElement is JsonObject
                            && jsonElement.has("date")
                        ) {
                            decodeToSkyTimestamp(jsonElement, object : TypeToken<SkyTimestamp>() {})
                        } else {
                            GsonProvider.instance.fromJson<T>(
                                jsonElement,
                                typeToken.type
                            ).apply {
                                computeLogger.d("\uD83D\uDDA5", "Decoded to [$this]")
                            }
                        }
                    }
                }
            }


            // Reached only when jsonElement is null, that is when serialization failed; this arm
            // checks the primitive Boolean class, not the boxed one tested above.
            value is Boolean
                    && typeToken.rawType == Boolean::class.java -> value as T

            // Wrappers inside the list are unwrapped one level, so a list of AnyStoredData becomes
            // a list of their values.
            value is List<*>
                    && typeToken.rawType == List::class.java -> (value as List<*>)
                .map { if (it is AnyStoredData) it.value else it }

            else -> throw IllegalStateException("Unable to decode [$originalValue] into ${typeToken.rawType}")
        } as T
    }

    private fun <T> decodeToBoolean(
        jsonElement: JsonElement,
        typeToken: TypeToken<T>
    ): Boolean {
        computeLogger.d("\uD83D\uDDA5", "About to try to Boolean [$originalValue] with [$jsonElement]")
        return when {
            // A primitive goes through JsonElement.asBoolean, an object with any content decodes
            // to false, and arrays or JSON null throw.
            jsonElement.isJsonPrimitive -> jsonElement.asBoolean
            jsonElement.isJsonObject -> false
            else -> throw IllegalStateException("Unsupported type [${typeToken.rawType}] [$originalValue]")
        }
    }

    private fun <T> decodeToSkyTimestamp(
        jsonElement: JsonElement,
        typeToken: TypeToken<T>
    ): SkyTimestamp {
        computeLogger.d("\uD83D\uDDA5", "About to try create SkyTimestamp [$originalValue] with [$jsonElement]")
        return when {
            // A primitive is read as a long, so 42 becomes a SkyTimestamp with 42 as its first
            // argument and an empty second argument.
            jsonElement.isJsonPrimitive -> {
                SkyTimestamp(
                    jsonElement.asLong,
                    ""
                )
            }

            jsonElement.isJsonObject -> {
                // An empty object is rejected; a non-empty one is handed to Gson with the given
                // token.
                if (jsonElement.asJsonObject.size() == 0) {
                    throw IllegalStateException("Unable to decode [$jsonElement] into ${typeToken.rawType}")
                }

                GsonProvider.instance.fromJson(jsonElement, typeToken.type)
            }

            else -> {
                throw IllegalStateException("Unable to decode [$originalValue] into ${typeToken.rawType}")
            }
        }
    }

    override val emoji: String
        get() = "\uD83D\uDDA5 \uD83E\uDDEE"

    /**
     * Helper to access the internal value without the Generic [decode] parameter
     *
     * @return: [Any]
     */
    fun any(): Any {
        return value
    }

    /**
     * Throws the held value if it is an [AnyStoredError], otherwise returns this
     *
     * @return: This [AnyStoredData]
     */
    @Throws(AnyStoredError::class)
    fun throwIfAnyStoredError(): AnyStoredData {
        // Only an AnyStoredError held directly counts, because isError looks at originalValue
        // alone and does not look inside a nested AnyStoredData.
        if (isError) {
            throw (originalValue as AnyStoredError)
        }

        return this
    }

    /**
     * Returns null unless the value is a list, a JsonArray or a DecodableList; the casts are
     * unchecked, so element types are not verified.
     */
    @Suppress("UNCHECKED_CAST")
    fun anyArray(): List<Any>? {
        return when (val value = value) {
            is List<*> -> value as List<Any>
            is JsonArray -> {
                value.toList()
            }

            is DecodableList<*> -> {
                value.value as List<Any>
            }

            else -> {
                null
            }
        }
    }

    /**
     * Compares the unwrapped values through the comparator, so a wrapper around another wrapper is
     * compared by its innermost value.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is AnyStoredData -> {
                false
            }

            else -> {
                val ownValue = value
                val otherValue = other.value

                comparator.anyEquals(ownValue, otherValue)
            }
        }
    }

    /**
     * Hashes the unwrapped value, the same value that equals hands to the comparator.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Shows the stored raw value, not the converted one.
     */
    override fun toString(): String {
        return "AnyStoredData [$originalValue]"
    }

}
