/*
 * Gson adapter that turns any JSON element into a FirestoreValue by passing it to
 * FirestoreResultFromJson.entryToFirestoreValue with an empty root path and no parent. A null
 * element is rejected with IllegalStateException.
 */
package com.welravel.skynamespace.db.binding.model.deserializer

import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.model.factory.FirestoreResultFromJson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class FirestoreValueDeserializer : JsonDeserializer<FirestoreValue> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FirestoreValue {

        if (json == null) throw IllegalStateException("Unable to deserialize null JSON into FirestoreResult")
        return FirestoreResultFromJson.entryToFirestoreValue(json, "", null)
    }
}
