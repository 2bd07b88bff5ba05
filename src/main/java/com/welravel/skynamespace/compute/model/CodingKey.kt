/*
 * Defines keys that address decoded data either by name or by index, built from Kotlin values or
 * Gson primitives. Equality and hashing use the text form, so the Int key 3 equals the String key
 * "3".
 */
package com.welravel.skynamespace.compute.model

import com.welravel.skynamespace.compute.deserializer.CodingKeyDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(CodingKeyDeserializer::class)
sealed class CodingKey : Decodable {
    class String(val key: kotlin.String) : CodingKey() {
        override fun toString(): kotlin.String = "CodingKey: String [$key]"
    }
    class Int(val key: kotlin.Int) : CodingKey() {
        override fun toString(): kotlin.String = "CodingKey: Int [$key]"
    }

    /**
     * CodingKey string value
     */
    val stringValue: kotlin.String get() = when (this) {
        is String -> key
        is Int -> "$key"
    }

    /**
     * CodingKey integer value
     */
    val intValue: kotlin.Int? get() = when (this) {
        is String -> null
        is Int -> key
    }

    val isString: Boolean get() = this is String

    val isInt: Boolean get() = this is Int

    override fun equals(other: Any?): Boolean = if (other is CodingKey) {
        stringValue == other.stringValue
    } else false

    /**
     * Hashing the same text as equals keeps the two consistent, so the Int key 3 and the String
     * key "3" occupy one map entry.
     */
    override fun hashCode(): kotlin.Int = stringValue.hashCode()

    companion object {
        /**
         * Helper method for building a string CodingKey
         */
        fun init(value: kotlin.String): CodingKey = String(value)

        /**
         * Helper method for building an int CodingKey
         */
        fun init(value: kotlin.Int): CodingKey = Int(value)

        /**
         * Helper method for building a CodingKey based on Json primitive type
         */
        fun init(primitive: JsonPrimitive): CodingKey = if (primitive.isNumber) {
            // Any numeric primitive becomes an Int key through asInt, which drops a fractional
            // part, so 2.7 yields key 2.
            init(primitive.asInt)
        } else {
            init(primitive.asString)
        }

        /**
         * Helper builder method for all type
         */
        operator fun invoke(value: Any): CodingKey {
            // Dispatch is on runtime type, so any other type, such as a Long, throws
            // IllegalArgumentException.
            return when (value) {
                is kotlin.String -> init(value)
                is kotlin.Int -> init(value)
                is JsonPrimitive -> init(value)
                else -> throw IllegalArgumentException("Unsupported type for CodingKey [${value.javaClass}]")
            }
        }
    }
}
