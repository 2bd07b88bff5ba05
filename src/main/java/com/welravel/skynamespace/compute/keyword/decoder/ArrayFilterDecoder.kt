/*
 * Turns a JSON object into an ArrayFilter by reading its "array" and "predicate" properties as
 * computed values and attaching the shared compute logger. Input that is not an object, or that
 * lacks an "array" key, fails with IllegalStateException from check.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.ArrayFilter
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.JsonElement

object ArrayFilterDecoder: Decoder<ArrayFilter> {
    override fun from(element: JsonElement): ArrayFilter {
        check(element.isJsonObject) { "ArrayFilter JSON is not valid [$element]" }
        val jsonObject = element.asJsonObject
        // Only "array" is checked up front; "predicate" goes straight to getComputedProperty.
        check(jsonObject.has("array")) { "Missing array property in [$jsonObject]" }
        return ArrayFilter(
            array = jsonObject.getComputedProperty<DecodableList<AnyStoredData>>("array"),
            predicate = jsonObject.getComputedProperty<Boolean>("predicate"),
            logger = computeLogger
        )
    }
}
