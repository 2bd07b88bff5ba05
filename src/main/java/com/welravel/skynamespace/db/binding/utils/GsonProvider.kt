/*
 * Supplies one shared Gson, built lazily and thread-safely on first access. Every String read goes
 * through NamespaceStringDeserializer, so string fields also accept objects with a stringValue
 * member. FirestoreValue gets two separate adapters.
 */
package com.welravel.skynamespace.db.binding.utils

import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.model.deserializer.FirestoreValueDeserializer
import com.welravel.skynamespace.db.binding.model.deserializer.FirestoreValueSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {
    val instance: Gson by lazy {
        GsonBuilder()
                .registerTypeAdapter(String::class.java, NamespaceStringDeserializer())
                .registerTypeAdapter(FirestoreValue::class.java, FirestoreValueDeserializer())
                .registerTypeAdapter(FirestoreValue::class.java, FirestoreValueSerializer())
            .create()
    }
}
