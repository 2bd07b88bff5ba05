package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Count
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.google.gson.JsonElement
import com.welravel.skynamespace.extensions.typeOf

/**
 * Builds a Count keyword from a JSON object whose optional "of" member may be a literal primitive,
 * a nested computation, a default marker or an array.
 */
object CountDecoder : Decoder<Count> {

    override fun from(element: JsonElement): Count {
        if (!element.isJsonObject) {
            error("Unexpected value $element")
        }
        val obj = element.asJsonObject
        val us = typeOf<AnyStoredData>()

        val computed: Computed<AnyStoredData>? =
            if (obj.has("of")) {
                val element1 = obj["of"]
                // A primitive "of" becomes a Computed carrying that literal value.
                if (element1.isJsonPrimitive) {
                    Computed(data = AnyStoredData(element1), type = us)
                } else if (element1.isJsonObject) {
                    val obj1 = element1.asJsonObject
                    // Only objects holding "{returns}" are handed to ComputedFactory, while
                    // "defaultValue" objects become a stored "Missing data" error instead.
                    if (obj1.has("{returns}")) {
                        ComputedFactory.init(element1.asJsonObject, us)
                    } else if (obj1.has("defaultValue")) {
                        Computed(null, null, AnyStoredData(AnyStoredError("Missing data")), us)
                    } else {
                        error("Unexpected value for of [$element1]")
                    }
                } else if (element1.isJsonArray) {
                    Computed(null, null, AnyStoredData(element1), us)
                } else {
                    error("Unexpected value for of [$element1]")
                }
            } else {
                // No "of" member yields a Count with a null "of", not an error.
                null
            }

        return Count(of = computed, logger = computeLogger)
    }
}
