/*
 * Builds a Count keyword from a JSON object whose optional "of" member says what to count. The
 * member's JSON shape decides how it becomes a Computed value typed as AnyStoredData. Literals and
 * arrays are stored as they are. An object is either handed to ComputedFactory or replaced by a
 * "Missing data" error. A missing member leaves the Count with no target.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Count
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.google.gson.JsonElement
import com.welravel.skynamespace.extensions.typeOf

object CountDecoder : Decoder<Count> {

    override fun from(element: JsonElement): Count {
        if (!element.isJsonObject) {
            error("Unexpected value $element")
        }
        val obj = element.asJsonObject
        val type = typeOf<AnyStoredData>()

        // A JSON null "of" is present but matches none of the shapes, so it reaches the final
        // error; only an absent member yields null.
        val computed: Computed<AnyStoredData>? =
            if (obj.has("of")) {
                val ofElement = obj["of"]
                if (ofElement.isJsonPrimitive) {
                    Computed(data = AnyStoredData(ofElement), type = type)
                } else if (ofElement.isJsonObject) {
                    val ofObject = ofElement.asJsonObject
                    // "{returns}" is checked before "defaultValue", so an object holding both keys
                    // is built through the factory.
                    if (ofObject.has("{returns}")) {
                        ComputedFactory.init(ofElement.asJsonObject, type)
                    } else if (ofObject.has("defaultValue")) {
                        Computed(null, null, AnyStoredData(AnyStoredError("Missing data")), type)
                    } else {
                        error("Unexpected value for of [$ofElement]")
                    }
                } else if (ofElement.isJsonArray) {
                    Computed(null, null, AnyStoredData(ofElement), type)
                } else {
                    error("Unexpected value for of [$ofElement]")
                }
            } else {
                null
            }

        return Count(of = computed, logger = computeLogger)
    }
}
