/*
 * Decodes a JSON object into an ArraySort keyword made of a required array and an optional list of
 * Predicate. The array is wrapped in a Computed typed as a list of AnyStoredData. The predicates
 * are read straight through the shared Gson instance instead, so they are literal data, not
 * computed expressions.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.keyword.ArraySort
import com.welravel.skynamespace.compute.keyword.Predicate
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object ArraySortDecoder : Decoder<ArraySort> {
    override fun from(element: JsonElement): ArraySort =
        if (element.isJsonObject) {
            with(element.asJsonObject) {
                // Predicates are decoded first, so a Gson error on them comes before the
                // missing-array check.
                val predicates: List<Predicate>? = if (has("predicates"))
                    GsonProvider.instance.fromJson(get("predicates"), object : TypeToken<List<Predicate>>() {}.type)
                else
                    null
                // A JSON object is decoded as a computed expression; any other value is kept as literal data.
                val array = when {
                    has("array") -> {
                        val data = AnyStoredData(get("array"))
                        if (data.isJsonObject) {
                            ComputedFactory.init(data.asJsonObject, object : TypeToken<DecodableList<AnyStoredData>>() {})
                        } else {
                            Computed(null, null, data, object : TypeToken<DecodableList<AnyStoredData>>() {})
                        }
                    }
                    else -> null
                }

                // let always returns a non-null ArraySort, so the elvis throw fires only when
                // array is null, that is, when the key is absent.
                array?.let { ArraySort(
                    array = it,
                    predicates = predicates
                ) } ?: throw IllegalStateException("Missing [array] property in [$this]")
            }
        } else {
            throw IllegalStateException("ArraySlice JSON is not valid [$element]")
        }

}
