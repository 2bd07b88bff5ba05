/*
 * Decodes an Either keyword, whose operand is a list of This keywords, from either a literal JSON
 * array or a computation object. Each array element is decoded with ThisDecoder and stored
 * directly as a DecodableList. An object is wrapped in AnyStoredData and, when it reads as an
 * object, built through ComputedFactory with the DecodableList<This> type. Any other JSON kind is
 * rejected.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Either
import com.welravel.skynamespace.compute.keyword.This
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object EitherDecoder : Decoder<Either> {

    override fun from(element: JsonElement): Either =
        when {
            element.isJsonArray -> {
                val arr: DecodableList<This> =
                    DecodableList(
                        element.asJsonArray
                            .map {
                                // A single non-object element fails the whole array, e.g. [{...},
                                // 3] throws on the 3.
                                if (it.isJsonObject) {
                                    ThisDecoder.from(it.asJsonObject)
                                } else {
                                    error("Unable to parse This [$it]")
                                }
                            }
                    )

                val computed = Computed(
                    data = AnyStoredData(arr),
                    type = object : TypeToken<DecodableList<This>>() {}
                )

                Either(computed, computeLogger)
            }
            element.isJsonObject -> {
                val json = element.asJsonObject
                val json1 = AnyStoredData(json)

                // The fallback keeps the wrapped data unchanged as a raw Computed, using the same
                // DecodableList<This> type token.
                val computed: Computed<DecodableList<This>> =
                    if (json1.isJsonObject) {
                        ComputedFactory.init(
                            json1.asJsonObject,
                            object : TypeToken<DecodableList<This>>() {}
                        )
                    } else {
                        Computed(
                            null,
                            null,
                            json1,
                            object : TypeToken<DecodableList<This>>() {}
                        )
                    }

                Either(computed, computeLogger)
            }
            else -> {
                error("Either JSON is not valid [$element]")
            }
        }
}
