/*
 * Decodes an Item keyword from a JSON array of path keys, turning each element into a CodingKey;
 * anything other than an array is rejected with IllegalArgumentException.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Item
import com.google.gson.JsonElement
import com.welravel.skynamespace.compute.model.CodingKey
import com.google.gson.JsonArray

object ItemDecoder : Decoder<Item> {

    override fun from(element: JsonElement): Item {

        return if (element.isJsonArray) {

            val json = element.asJsonArray

            if (json.size() == 0) {
                Item(emptyList(), computeLogger)
            } else {
                val list = jsonArrayToListOfCodingKeys(json)
                Item(list, computeLogger)
            }
        } else {
            throw IllegalArgumentException("$element is not an JsonArray")
        }
    }
}

fun jsonArrayToListOfCodingKeys(array: JsonArray): List<CodingKey> {
    return array.map {
        // Only JSON numbers become index keys, read with asInt, so 2 gives CodingKey(2) while the
        // string "2" stays a string key.
        if (it.isJsonPrimitive && it.asJsonPrimitive.isNumber) {
            CodingKey(it.asInt)
        } else {
            CodingKey(it.asString)
        }
    }
}
