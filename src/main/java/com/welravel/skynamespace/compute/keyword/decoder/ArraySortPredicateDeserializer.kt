/*
 * Turns a JSON object into a Predicate made of an optional key path and a required sort order.
 * Null or non-object input is rejected with IllegalStateException before any field is read.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Predicate
import com.welravel.skynamespace.compute.keyword.PredicateOrder
import com.welravel.skynamespace.compute.model.CodingKey
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ArraySortPredicateDeserializer: JsonDeserializer<Predicate>, NamespaceLogger {
    override val logger = computeLogger

    override val component = NamespaceComponent.COMPUTE
    override val emoji = "🦄"

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Predicate {
        debug{"json is [$json]"}
        if (json == null) throw IllegalStateException("JSON can not be null")
        if (!json.isJsonObject) throw IllegalStateException("JSON should be an object, got [$json]")

        val jsonObj = json.asJsonObject

        // The key path is decoded only when both the key and a Gson context are present. Otherwise
        // the predicate gets a null key path rather than failing.
        val keyPath = if (jsonObj.has("key_path") && context != null) {
            context.deserialize<List<CodingKey>>(jsonObj["key_path"], object : TypeToken<List<CodingKey>>() {}.type)
        } else null

        if (!jsonObj.has("order")) throw IllegalStateException("Missing required order attribute")
        // The order string is upper-cased before the enum lookup, so "foo" and "FOO" both resolve
        // to a constant named FOO. A name with no matching constant makes valueOf throw
        // IllegalArgumentException.
        val order = PredicateOrder.valueOf(jsonObj["order"].asString.uppercase())
        return Predicate(keyPath, order)
    }

}
