/*
 * Builds an ArraySlice keyword from a JSON object, turning from, to, of and reversed into Computed
 * values typed by Gson TypeTokens. The bounds are typed Int, the source is a list of AnyStoredData
 * and the direction is a Boolean. Nested objects go to ComputedFactory.init, and plain values
 * become literal Computed data. Every property is optional: of falls back to an empty list and the
 * others stay null. The shared computeLogger is passed in, and non-object input raises
 * IllegalStateException.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.ArraySlice
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object ArraySliceDecoder : Decoder<ArraySlice> {
    // JSON objects are decoded as computed expressions; any other value is kept as literal data.
    override fun from(element: JsonElement): ArraySlice =
        if (element.isJsonObject) {
            with(element.asJsonObject) {
                ArraySlice(
                    from = when {
                        // A missing from stays null rather than becoming a default index;
                        // ArraySlice receives the null as it is.
                        has("from") -> {
                            val data = AnyStoredData(get("from"))
                            if (data.isJsonObject) {
                                ComputedFactory.init(data.asJsonObject, object : TypeToken<Int>() {})
                            } else {
                                Computed(null, null, data, object : TypeToken<Int>() {})
                            }
                        }
                        else -> null
                    },
                    to = when {
                        has("to") -> {
                            val data = AnyStoredData(get("to"))
                            // The to bound takes the same path as from: a nested object becomes a
                            // ComputedFactory expression typed Int, while a number such as 3 is
                            // kept as literal data.
                            if (data.isJsonObject) {
                                ComputedFactory.init(data.asJsonObject, object : TypeToken<Int>() {})
                            } else {
                                Computed(null, null, data, object : TypeToken<Int>() {})
                            }
                        }
                        else -> null
                    },

                    of = when {
                        // Unlike the bounds, of is never null. The elvis after this block replaces
                        // an absent key with a Computed that holds an empty AnyStoredData list, so
                        // a slice without of works on zero elements.
                        has("of") -> {
                            val data = AnyStoredData(get("of"))
                            if (data.isJsonObject) {
                                ComputedFactory.init(data.asJsonObject, object : TypeToken<DecodableList<AnyStoredData>>() {})
                            } else {
                                Computed(null, null, data, object : TypeToken<DecodableList<AnyStoredData>>() {})
                            }
                        }
                        else -> null
                    } ?: Computed(
                        data = AnyStoredData(emptyList<AnyStoredData>()),
                        type = object : TypeToken<DecodableList<AnyStoredData>>() {}
                    ),

                    reversed = when {
                        has("reversed") -> {
                            val data = AnyStoredData(get("reversed"))
                            if (data.isJsonObject) {
                                ComputedFactory.init(data.asJsonObject, object : TypeToken<Boolean>() {})
                            } else {
                                Computed(null, null, data, object : TypeToken<Boolean>() {})
                            }
                        }
                        else -> null
                    },
                    logger = computeLogger
                )
            }
        } else {
            // Only JSON objects are accepted; arrays, primitives and JSON null all throw here,
            // with the element in the message.
            throw IllegalStateException("ArraySlice JSON is not valid [$element]")
        }
}
