/*
 * Defines the common shape of keyword decoders and the inline helpers they use to turn JSON
 * members into Computed values. Each helper is reified, so the anonymous TypeToken it creates
 * carries the caller's concrete type argument. The helpers differ in strictness: the property
 * helpers accept any present value. getStatements and retrieveComputeOrDefault accept only
 * literals, arrays, and objects marked with "{returns}" or "defaultValue".
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.ComputeKeyword
import com.google.gson.JsonElement
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

interface Decoder<T : ComputeKeyword> {
    fun from(element: JsonElement): T

    /**
     * Lets a decoder be called like a function, so EachDecoder(json) is the same as
     * EachDecoder.from(json).
     */
    operator fun invoke(element: JsonElement): T =
        from(element)
}

/**
 * Reads a required member. A wrapped JSON object goes through ComputedFactory, and any other
 * present value is wrapped as raw data. A missing member throws IllegalStateException naming it.
 */
inline fun <reified T: Any> JsonObject.getComputedProperty(name: String): Computed<T> {

    val computed: Computed<T>? = if (this.has(name)) {
        val data = AnyStoredData(this[name])
        if (data.isJsonObject) {
            ComputedFactory.init<T>(data.asJsonObject, object : TypeToken<T>() {})
        } else {
            val typeToken = object : TypeToken<T>() {}
            Computed<T>(null, null, data, typeToken)
        }
    } else null
    return computed ?: throw IllegalStateException("Missing [$name] property in [$this]")
}

/**
 * Same conversion as getComputedProperty, but an absent member returns null instead of throwing.
 */
inline fun <reified T: Any> JsonObject.getOptionalComputedProperty(name: String): Computed<T>? {

    return if (this.has(name)) {
        val data = AnyStoredData(this[name])
        if (data.isJsonObject) {
            ComputedFactory.init<T>(data.asJsonObject, object : TypeToken<T>() {})
        } else {
            val typeToken = object : TypeToken<T>() {}
            Computed<T>(null, null, data, typeToken)
        }
    } else null
}

/**
 * The typeToken argument types the literal, array and error cases, while the "{returns}" case
 * builds its own token from T.
 */
inline fun <reified T: Any> JsonObject.getStatements(name: String, typeToken: TypeToken<T>): Computed<T>? {
    return if (this.has(name)) {
        val value = this[name]
        when {
            value.isJsonPrimitive -> {
                Computed(data = AnyStoredData(value), type = typeToken)
            }
            value.isJsonObject -> {
                if (value.asJsonObject.has("{returns}")) {
                    ComputedFactory.init(value.asJsonObject, object : TypeToken<T>() {})
                } else if(value.asJsonObject.has("defaultValue")) {
                    // A "defaultValue" object is replaced by a "Missing data" error value rather
                    // than read.
                    Computed(null, null, AnyStoredData(AnyStoredError("Missing data")), typeToken)
                } else {
                    throw IllegalStateException("Unexpected value for $name [$value]")
                }
            }
            value.isJsonArray -> {
                Computed(null, null, AnyStoredData(value), typeToken)
            }
            else -> throw IllegalStateException("Unexpected value for $name [$value]")
        }
    } else null
}

/**
 * Expects statement to be a JSON object; Gson's asJsonObject throws IllegalStateException for
 * anything else before either key is checked.
 */
inline fun <reified T: Any> retrieveComputeOrDefault(statement: JsonElement, typeToken: TypeToken<T>, name: String): Computed<T> {
    return when {
        statement.asJsonObject.has("{returns}") -> {
            ComputedFactory.init(statement.asJsonObject, object : TypeToken<T>() {})
        }
        statement.asJsonObject.has("defaultValue") -> {
            Computed(null, null, AnyStoredData(AnyStoredError("Missing data")), typeToken)
        }
        else -> throw IllegalStateException("Unexpected value for $name [$statement]")
    }
}
