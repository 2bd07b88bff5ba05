/*
 * Reads and writes nested map and JSON structures inside AnyStoredData, one CodingKey step at a
 * time. get(key) does a string lookup for maps and JSON objects and an index lookup for lists and
 * JSON arrays, unwrapping nested wrappers first; the list-based get overloads fold that step along
 * a path. A missing object key or an unsupported container throws, while an out-of-range index
 * returns a wrapped AnyStoredError that stops later path steps. setWithCodingKey turns the value
 * into a JSON tree and creates missing objects on the way to the slot it writes.
 */
package com.welravel.skynamespace.compute.model

import com.welravel.skynamespace.compute.exception.CodingKeyInvalidTypeException
import com.welravel.skynamespace.compute.exception.CodingKeyNotFoundException
import com.welravel.skynamespace.compute.exception.CodingKeyUnsupportedTypeException
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.db.binding.model.NullableValue
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

@Throws(
    CodingKeyInvalidTypeException::class,
    CodingKeyUnsupportedTypeException::class
)
infix fun AnyStoredData.get(key: CodingKey): AnyStoredData {
    @Suppress("UNCHECKED_CAST")
    fun lookupByKey(key: String): AnyStoredData {
        return when (val originalValue = originalValue) {
            is Map<*, *> -> {
                val value = (originalValue as Map<String, Any?>)
                if (value.containsKey(key)) AnyStoredData(value.getValue(key)) // get value of unwrapped map
                else throw CodingKeyNotFoundException("Found no value at [$key] in [$originalValue]")
            }
            is JsonObject -> {
                if (originalValue.has(key)) {
                    AnyStoredData(originalValue.get(key)) // get value of unwrapped json object
                }
                else throw CodingKeyNotFoundException("Found no value at [$key] in [$originalValue]")
            }
            else -> {
                throw CodingKeyUnsupportedTypeException("[$originalValue] is not a Map or JsonObject")
            }
        }
    }

    fun lookupByIndex(index: Int): AnyStoredData {
        return when (val originalValue = originalValue) {
            is List<*> -> {
                // An in-range null entry is wrapped as NullableValue(null) rather than an error;
                // for a list of size 2, index 2 gives an AnyStoredError instead of throwing.
                if (index < originalValue.size) originalValue[index]?.let {
                    AnyStoredData(it)
                } ?: AnyStoredData(NullableValue<Any>(null))
                else AnyStoredData(
                    AnyStoredError(
                        "Array index [$index] is out of bounds size [${originalValue.size}]"
                    )
                )
            }
            is JsonArray -> {
                if (index < originalValue.size()) {
                    // A JsonNull element is handled like a null list entry.
                    originalValue[index]
                        .takeIf { !it.isJsonNull }
                        ?.let { element ->
                            AnyStoredData(element)
                        }
                        ?: AnyStoredData(NullableValue<Any>(null))
                }
                else AnyStoredData(
                    AnyStoredError(
                        "Array index [$index] is out of bounds size [${originalValue.size()}]"
                    )
                )
            }
            else -> {
                throw CodingKeyUnsupportedTypeException("[$originalValue] is not a List or JsonArray")
            }
        }
    }

    // Set Int or String key based on value type and perform AnyStoredData.get(typed_key)
    return when (val originalValue = originalValue) {
        // First, check if the value is an object type and expects a String key
        is Map<*, *>,
        is JsonObject -> {
            lookupByKey(key.stringValue)
        }

        // Next, check if value type is array and coerce CodingKey to index
        is List<*>,
        is JsonArray -> {
            // A non-integer key on an array is a type error, not a lookup miss.
            if (key.isInt) {
                lookupByIndex(key.intValue!!)
            }
            else throw CodingKeyInvalidTypeException(
                "CodingKey is not int and value is array [${originalValue}]", key.stringValue
            )
        }

        is AnyStoredData -> originalValue.get(key) // unwrap AnyStoredData and call get(key) using inner value

        else -> {
            // A null value also lands here and is reported with "null" as its type.
            throw CodingKeyUnsupportedTypeException(
                "[$originalValue] of type [${originalValue?.javaClass ?: "null"}] is not supported",
                key.stringValue
            )
        }
    }
}

@Throws(
    CodingKeyInvalidTypeException::class,
    CodingKeyUnsupportedTypeException::class
)
fun AnyStoredData.get(
    keyPath: List<Any>
): AnyStoredData {
    // An empty path returns this same instance, not a copy.
    if (keyPath.isEmpty()) return this

    return keyPath.fold(this) { accumulator, any ->
        if (!accumulator.isNotError) return@fold accumulator
        accumulator.get(CodingKey(any))
    }
}

@Throws(
    CodingKeyInvalidTypeException::class,
    CodingKeyUnsupportedTypeException::class
)
@JvmName("getWithCodingKeyList")
fun AnyStoredData.get(
    keyPath: List<CodingKey>
): AnyStoredData {
    if (keyPath.isEmpty()) return this

    // Same fold as the overload above, for keys already built as CodingKey.
    return keyPath.fold(this) { accumulator, codingKey ->
        if (!accumulator.isNotError) return@fold accumulator
        accumulator.get(codingKey)
    }
}

@Throws(CodingKeyUnsupportedTypeException::class)
/**
 * Writes [data] at [keyPath] inside this value, which becomes a JSON tree; objects missing on the
 * way are made, and an index past the end of an array appends.
 */
fun AnyStoredData.setWithCodingKey(data: AnyStoredData, keyPath: List<CodingKey>) {
    // A data value with no JSON form is written as JSON null.
    val element = data.jsonElement ?: JsonNull.INSTANCE
    if (keyPath.isEmpty()) {
        originalValue = element
        return
    }
    // An existing JSON tree is reused and edited in place; a null or JsonNull value starts from an
    // empty object.
    val root = jsonElement?.takeUnless { it.isJsonNull } ?: JsonObject()
    // Stored before the walk so that the edits made through root land in this value.
    originalValue = root
    val last = keyPath.last()
    // Every key but the last is walked with child, and the last key picks the slot. With an empty
    // value, path ["a","b"] and data whose JSON form is 5, the result is {"a":{"b":5}}; on the
    // array [1,2], index 1 replaces the second entry and index 5 appends a third.
    when (val parent = keyPath.dropLast(1).fold(root) { node, key -> node.child(key) }) {
        is JsonObject -> parent.add(last.stringValue, element)
        is JsonArray -> last.intValue?.let { if (it < parent.size()) parent.set(it, element) else parent.add(element) }
            ?: throw CodingKeyUnsupportedTypeException("[$parent] is an array", last.stringValue)
        else -> throw CodingKeyUnsupportedTypeException("[$parent] is not a JsonObject or JsonArray", last.stringValue)
    }
}

private fun JsonElement.child(key: CodingKey): JsonElement = when {
    // A missing or JsonNull member is replaced by a new empty object, which is how intermediate
    // objects get created.
    this is JsonObject -> get(key.stringValue)?.takeUnless { it.isJsonNull } ?: JsonObject().also { add(key.stringValue, it) }
    // An intermediate array step must hit an existing index; unlike the final step, an index past
    // the end throws here, as does a non-int key or a primitive node.
    this is JsonArray && key.intValue != null && key.intValue!! < size() -> get(key.intValue!!)
    else -> throw CodingKeyUnsupportedTypeException("No value at [${key.stringValue}] in [$this]", key.stringValue)
}
