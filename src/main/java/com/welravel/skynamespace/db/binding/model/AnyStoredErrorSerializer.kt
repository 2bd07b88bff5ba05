package com.welravel.skynamespace.db.binding.model

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Writes an AnyStoredError as an object with the single key TYPE_KEY, which holds the message, for
 * example {"anyStoredError":{"message":"..."}}. A null error is written as JsonNull.
 */
class AnyStoredErrorSerializer : JsonSerializer<AnyStoredError> {
    override fun serialize(src: AnyStoredError?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return if (src != null) {
            val jObject = JsonObject()

            val child = JsonObject().apply {
                add("message", JsonPrimitive(src.message))
            }

            jObject.add(AnyStoredError.TYPE_KEY, child)
            jObject
        } else JsonNull.INSTANCE
    }
}
