/*
 * Converts a kotlinx.serialization JSON tree into plain Kotlin values: objects become String-keyed
 * maps, arrays become lists and primitives become Boolean, Double or String. entry is the
 * recursive dispatcher, and the object and array helpers call back into it for every child, so
 * nesting of any depth is copied node by node. toMutableMap is the entry point for a whole
 * top-level object.
 */
package com.welravel.skynamespace.mock

import com.welravel.skynamespace.compute.computeLogger

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object JsonObjectToMap {
    private fun resultFrom(jsonElement: JsonElement): Any {
        val maybeNull = try {
            jsonElement.jsonPrimitive
        } catch (e: Exception) {
            computeLogger.i("Compute", "Exception thrown in try fail with null [${e.message}]")
            null
        }
        if (maybeNull == null) {
            TODO("Handle null")
        }
        val jsonPrimitive = jsonElement.jsonPrimitive
        return jsonPrimitive.run {
            // Order matters: booleanOrNull and doubleOrNull parse the content text, so quoted
            // "true" or "3" also become Boolean true or Double 3.0, and JSON null matches no
            // branch and throws.
            when {
                booleanOrNull != null -> boolean
                doubleOrNull != null -> double
                isString ->  {
                    content
                }
                else ->
                    throw IllegalArgumentException("JsonPrimitive is of unexpected type [$this]")
            }
        }
    }

    private fun resultFromArray(array: JsonArray): List<Any> {
        return mutableListOf<Any>().also {
            it.addAll(array.map { entry(it) })
        }
    }

    private fun resultFromObject(value: JsonObject): Map<String, Any> {
        return mutableMapOf<String, Any>().also { map ->
            value.keys.forEach {
                // The key comes from this object's own key set, so the lookup cannot miss.
                val element = value[it]!!
                map[it] = entry(element)
            }
        }
    }

    fun entry(element: JsonElement): Any {
        return if (element is JsonArray) {
            resultFromArray(element)
        } else if (element is JsonObject) {
            resultFromObject(element.jsonObject)
        } else {
            resultFrom(element)
        }
    }

    fun toMutableMap(value: JsonObject): Map<String, Any> {
        return resultFromObject(value)
    }
}
