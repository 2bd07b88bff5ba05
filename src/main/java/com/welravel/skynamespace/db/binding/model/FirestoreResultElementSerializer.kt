/*
 * Gson writes each FirestoreResultElement as a JSON string of its interpolated value, or as JSON
 * null when the element itself is null.
 */
package com.welravel.skynamespace.db.binding.model

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class FirestoreResultElementSerializer : JsonSerializer<FirestoreResultElement> {
    override fun serialize(src: FirestoreResultElement?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null interpolatedValue still becomes the string "null", because toString is applied
        // before wrapping.
        return src?.let { JsonPrimitive(it.interpolatedValue.toString()) } ?: JsonNull.INSTANCE
    }
}
