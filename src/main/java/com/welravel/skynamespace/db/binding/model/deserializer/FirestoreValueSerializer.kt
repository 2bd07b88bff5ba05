/*
 * Writes a FirestoreResult back to Gson JSON as an object with one member per entry. Element
 * entries become JSON strings, nested results and lists are written through toJson, and a null
 * source becomes JsonNull.
 */
package com.welravel.skynamespace.db.binding.model.deserializer

import com.welravel.skynamespace.db.binding.model.FirestoreResult
import com.welravel.skynamespace.db.binding.model.FirestoreResultElement
import com.welravel.skynamespace.db.binding.model.FirestoreResultList
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FirestoreValueSerializer : JsonSerializer<FirestoreResult> {

    private fun serializeArray(list: FirestoreResultList): JsonArray {
        // Each item is written with its own toJson and appended in list order.
        val result = JsonArray(list.size)
        list.map {
            it.toJson().apply { result.add(this) }
        }
        return result
    }

    /**
     * Always emits a string primitive. An element with interpolations writes its interpolated
     * value, and any other element writes its wrapped value's text, so a number 3 comes out as
     * "3".
     */
    private fun serializeElement(element: FirestoreResultElement): JsonPrimitive {
        return JsonPrimitive(
            if (element.hasInterpolations) element.interpolatedValue.toString()
            else element.value?.value.toString()
        )
    }

    private fun serializeEntries(src: FirestoreResult): JsonObject {
        return JsonObject().apply {
            src.entries.forEach { entry ->
                val key = entry.key

                // An entry whose value is none of these three types is not written to the object.
                when (entry.value) {
                    is FirestoreResultElement -> {
                        val json = (entry.value as FirestoreResultElement)
                        add(key, serializeElement(json))
                    }
                    is FirestoreResult -> {
                        val json = (entry.value as FirestoreResult)
                        add(key, json.toJson())
                    }
                    is FirestoreResultList -> {
                        val json = entry.value as FirestoreResultList
                        add(key, serializeArray(json))
                    }
                }
            }
        }
    }

    override fun serialize(
        src: FirestoreResult?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        src?.run { serializeEntries(src) } ?: JsonNull.INSTANCE
}
