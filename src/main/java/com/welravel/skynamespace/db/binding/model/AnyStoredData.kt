package com.welravel.skynamespace.db.binding.model

import com.welravel.skynamespace.compute.exception.CodingKeyInvalidTypeException
import com.welravel.skynamespace.compute.exception.CodingKeyNotFoundException
import com.welravel.skynamespace.compute.exception.CodingKeyUnsupportedTypeException
import com.welravel.skynamespace.compute.model.CodingKey
import com.welravel.skynamespace.db.binding.model.deserializer.AnyStoredDataDeserializer
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken

@JsonAdapter(AnyStoredDataDeserializer::class)
class AnyStoredData(private var originalValue: Any) {

    //region Value push and pop
    /**
     *
     * Takes codingKey and push to value either via
     *  * [getWithIndex] if is array type.
     * * [getWithString] if is map type.
     *
     * @param key The current coding key
     * @return wrapped data for value at current coding key if it was found
     **/
    fun get(key: Any): AnyStoredData {
        val codingKey = CodingKey(key)
        // Maps and JSON objects take the key as a string; a numeric key is used as its text.
        return if (originalValue is Map<*, *> || originalValue is JsonObject) {
            getWithString(codingKey.stringValue)
        } else if (originalValue is List<*> || originalValue is JsonArray) {
            if (codingKey.isInt) {
                // intValue is non-null whenever isInt holds.
                getWithIndex(codingKey.intValue!!)
            } else throw CodingKeyInvalidTypeException(
                "CodingKey is not int and value is array [$originalValue]",
                codingKey.stringValue
            )
        } else if (originalValue is AnyStoredData) {
            (originalValue as AnyStoredData).get(codingKey)
        } else {
            throw CodingKeyUnsupportedTypeException(
                "[$originalValue] of type [${originalValue::class.java}] is not supported",
                codingKey.stringValue
            )
        }
    }

    /**
     * Stops descending at the first error value and returns it as data rather than throwing; key
     * lookups that miss still throw.
     */
    fun get(keyPath: List<CodingKey>): AnyStoredData {
        var outData: AnyStoredData = this

        if (keyPath.isEmpty()) return outData

        keyPath.forEach { key ->

            if (outData.isNotError) {
                outData = outData.get(key)
            }
        }

        return outData
    }

    /**
     *
     * Looks up a value in a map object.
     *
     *  * Can throw [CodingKeyNotFoundException] if codingkey that is String does not point to a value.
     * * Can throw [CodingKeyUnsupportedTypeException] if original value is not a Map or JsonObject.
     *
     * @param string The current coding key as String
     * @return wrapped data for value at current coding key as String
     **/
    private fun getWithString(string: String): AnyStoredData = if (originalValue is Map<*, *>) {
        // A missing key throws, while a key present with a null value is wrapped as NullableValue.
        val mapValue = (originalValue as Map<String, Any?>)
        if (mapValue.containsKey(string)) {
            AnyStoredData(mapValue[string] ?: NullableValue(null))
        } else {
            throw CodingKeyNotFoundException(
                "Found no value at [${string}] in [$originalValue]"
            )
        }
    } else if (originalValue is JsonObject) {
        val mapValue = (originalValue as JsonObject)
        if (mapValue.has(string)) {
            AnyStoredData(mapValue.get(string))
        } else {
            throw CodingKeyNotFoundException(
                "Found no value at [${string}] in [$originalValue]"
            )
        }
    } else throw CodingKeyUnsupportedTypeException(
        "[$originalValue] is not a Map or JsonObject"
    )

    /**
     *
     * Looks up a value in an array.
     *
     *  * Returns data wrapping an [AnyStoredError] if the index is out of bounds.
     * * Can throw [CodingKeyUnsupportedTypeException] if original value is not a List or JsonArray.
     *
     * @param int: Int          The current coding key as Int
     * @return wrapped data for value at current coding key as Int
     **/
    private fun getWithIndex(int: Int): AnyStoredData =
        if (originalValue is List<*>) {
            val listValue = (originalValue as List<*>)

            // Only the upper bound is checked; a negative index fails in the list access itself.
            if (int < listValue.size) {
                val value = listValue[int]

                // Null elements become NullableValue so the wrapper never holds a bare null.
                if (value != null) AnyStoredData(value)
                else AnyStoredData(NullableValue(null))
            } else AnyStoredData(
                AnyStoredError(
                    "Array index [$int] is out of bounds size [${listValue.size}]"
                )
            )
        } else if (originalValue is JsonArray) {
            val listValue = (originalValue as JsonArray)
            // An index too large returns an error value instead of throwing, so path walks can
            // carry on and check later.
            if (int < listValue.size()) {
                val value = listValue[int]

                if (!value.isJsonNull) AnyStoredData(value)
                else AnyStoredData(NullableValue(null))
            } else AnyStoredData(
                AnyStoredError(
                    "Array index [$int] is out of bounds size [${listValue.size()}]"
                )
            )
        } else throw CodingKeyUnsupportedTypeException(
            "[$originalValue] is not a List or JsonArray"
        )
    //endregion

    //region @Error and @Custom object Types
    /**
     *
     * Check if the wrapped value is an error
     *
     * @return True if it is [AnyStoredError], returns false if any other.
     **/

    private val isError: Boolean
        get() {
            return originalValue is AnyStoredError
        }

    /**
     *
     * Check if the wrapped value is not an error
     *
     * @return True if it is not [AnyStoredError], returns false if it is.
     **/

    private val isNotError: Boolean
        get() {
            return !isError
        }

    /**
     *
     * Throws the wrapped error, based on [isError]
     *
     * @return this if [originalValue] is not [AnyStoredError]
     * @throws AnyStoredError the wrapped value if [originalValue] is [AnyStoredError]
     **/

    fun throwIfAnyStoredError(): AnyStoredData {
        return if (isError) {
            // The wrapped error is itself an Exception and is thrown directly.
            throw (originalValue as AnyStoredError)
        } else this
    }
    //endregion

    fun getValue(): Any {
        var updatedOriginalValue = originalValue
        // JsonArray is a JsonElement, so arrays are checked first to come back as a List.
        if (originalValue is JsonArray) {
            updatedOriginalValue = (originalValue as JsonArray).toList()
        } else if (originalValue is JsonElement) {
            updatedOriginalValue = (originalValue as JsonElement).getValue()
        }

        return updatedOriginalValue
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnyStoredData

        // Equality and hash follow the wrapped value only.
        return originalValue == other.originalValue
    }

    override fun hashCode(): Int {
        return originalValue.hashCode()
    }

    override fun toString(): String {
        return "${javaClass.simpleName}: $originalValue"
    }

    /**
     * Internal mutation changes equals and hashCode, so instances used as map keys must not be
     * changed.
     */
    internal fun setValue(value: Any) {
        originalValue = value
    }

    companion object {
        val TYPE_TOKEN = object : TypeToken<AnyStoredData>() {}
    }
}
