/*
 * Decodes an Exists keyword from a JSON object whose required "value" member is the thing tested.
 * An object value is built through ComputedFactory, and any other value is wrapped as raw
 * AnyStoredData. A missing member ends in an error that includes the JSON.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Exists
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.JsonElement
import com.welravel.skynamespace.extensions.typeOf

object ExistsDecoder : Decoder<Exists> {

    override fun from(element: JsonElement): Exists {
        if (!element.isJsonObject) {
            error("Exists JSON is not valid [$element]")
        }
        val json = element.asJsonObject

        val computed: Computed<AnyStoredData>? =
            if (json.has("value")) {
                val json2 = AnyStoredData(json["value"])
                if (json2.isJsonObject) {
                    ComputedFactory.init(json2.asJsonObject, typeOf<AnyStoredData>())
                } else {
                    Computed(null, null, json2, typeOf<AnyStoredData>())
                }
            } else {
                null
            }

        // computed is null only when "value" is absent, which routes to the error.
        return computed?.let {
            Exists(computed, computeLogger)
        } ?: error("Missing [value] property in [$json]")
    }
}
