/*
 * Builds an ArraySubscript from a JSON object whose index, of and reversed properties are each
 * decoded the same way. A present value is wrapped in AnyStoredData. If that value is itself a
 * JSON object it goes to ComputedFactory.init; any other value becomes a literal Computed with
 * null first two arguments. index and of are required, while reversed may be absent.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.keyword.ArraySubscript
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object ArraySubscriptDecoder: Decoder<ArraySubscript> {
    override fun from(element: JsonElement): ArraySubscript {
        if (!element.isJsonObject) throw IllegalStateException("ArraySlice JSON is not valid [$element]")
        val jsonObject = element.asJsonObject

        // The wrapper is never null, so the elvis throw fires only when the key is missing. A key
        // present with a JSON null value still counts and becomes a literal Computed.
        val index =
            (if (jsonObject.has("index"))
                AnyStoredData(jsonObject.get("index"))
               else
                null)?.let {
                if (it.isJsonObject)
                    ComputedFactory.init<Int>(it.asJsonObject, object: TypeToken<Int>() {})
                else
                    @Suppress("unchecked")
                    Computed(null, null, it, object: TypeToken<Int>() {})
            } ?: throw IllegalStateException("Missing [index] property in [$jsonObject]")

        val of =
            (if (jsonObject.has("of"))
                AnyStoredData(jsonObject.get("of"))
               else
                null)?.let {
                if (it.isJsonObject)
                    // The anonymous TypeToken subclass keeps the full generic type
                    // DecodableList<AnyStoredData> at runtime, which a plain class reference would
                    // lose to erasure.
                    @Suppress("unchecked")
                    ComputedFactory.init<DecodableList<AnyStoredData>>(
                        it.asJsonObject,
                        object : TypeToken<DecodableList<AnyStoredData>>() {})
                else
                    @Suppress("unchecked")
                    Computed(null, null, it, object : TypeToken<DecodableList<AnyStoredData>>() {})
            } ?: throw IllegalStateException("Missing [of] property in [$jsonObject]")

        // Unlike index and of, a missing reversed yields null instead of an exception, and
        // ArraySubscript receives that null.
        val reversed =
            (if (jsonObject.has("reversed"))
                AnyStoredData(jsonObject.get("reversed"))
             else
                null)?.let {
                if (it.isJsonObject)
                    @Suppress("unchecked")
                    ComputedFactory.init<Boolean>(it.asJsonObject, object: TypeToken<Boolean>() {})
                else
                    @Suppress("unchecked")
                    Computed(null, null, it, object: TypeToken<Boolean>() {})
            }

        return ArraySubscript(index, of, reversed, computeLogger)
    }

}
