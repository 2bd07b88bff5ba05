/*
 * Builds an ArrayGroup from a JSON object, reading "array" as a computed list. The nested "by" and
 * "into" objects are each decoded only when the key is present and holds a JSON object; otherwise
 * they are left null. from checks the top-level shape first and then calls the two private
 * helpers, which read separate keys and do not depend on each other.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.keyword.ArrayGroup
import com.welravel.skynamespace.compute.keyword.PredicateOrder
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.welravel.skynamespace.compute.model.Overflow
import com.welravel.skynamespace.compute.model.Remainder
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object ArrayGroupDecoder: Decoder<ArrayGroup> {

    /**
     * A "by" key that holds a non-object, such as a string or an array, is treated like a missing
     * key and yields null, not an error.
     */
    private fun getByProperty(jsonObject: JsonObject): ArrayGroup.By? =
        if (jsonObject.has("by") && jsonObject["by"].isJsonObject) {
            val byObject = jsonObject["by"].asJsonObject
            ArrayGroup.By(
                order = byObject.getOptionalComputedProperty<PredicateOrder>("order"),
                value = byObject.getComputedProperty<AnyStoredData>("value")
            )
        } else {
            null
        }

    private fun getIntoProperty(jsonObject: JsonObject): ArrayGroup.Into? =
        if (jsonObject.has("into") && jsonObject["into"].isJsonObject) {
            val intoObject = jsonObject["into"].asJsonObject
            ArrayGroup.Into(
                counts = intoObject.getComputedProperty<DecodableList<Int>>("counts"),
                overflow = intoObject.getOptionalComputedProperty<Overflow>("overflow"),
                remainder = intoObject.getOptionalComputedProperty<Remainder>("remainder")
            )
        } else {
            null
        }

    /**
     * Unlike "by" and "into", "array" has no presence check here, so a missing key is left to
     * getComputedProperty.
     */
    override fun from(element: JsonElement): ArrayGroup {
        check(element.isJsonObject) { "ArrayGroup JSON is not valid [$element]" }
        val jsonObject = element.asJsonObject
        return ArrayGroup(
            array = jsonObject.getComputedProperty<DecodableList<AnyStoredData>>("array"),
            into = getIntoProperty(jsonObject),
            by = getByProperty(jsonObject)
        )
    }
}
