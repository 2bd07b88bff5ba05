package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Item
import com.google.gson.JsonElement

object ItemDecoder : Decoder<Item> {

    override fun from(element: JsonElement): Item {

        return if (element.isJsonArray) {

            val json = element.asJsonArray

            // An empty array yields an empty list directly, without calling
            // jsonArrayToListOfCodingKeys.
            if (json.size() == 0) {
                Item(emptyList(), computeLogger)
            } else {
                val list = jsonArrayToListOfCodingKeys(json)
                Item(list, computeLogger)
            }
        } else {
            // Any non-array input is rejected, including a JSON null.
            throw IllegalArgumentException("$element is not an JsonArray")
        }
    }
}
