package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.model.CodingKey
import com.google.gson.JsonArray

fun jsonArrayToListOfCodingKeys(array: JsonArray): List<CodingKey> {
    return array.map {
        // Numeric JSON primitives become integer keys; anything else is read as a string key, so
        // arrays or objects make Gson throw.
        if (it.isJsonPrimitive && it.asJsonPrimitive.isNumber) {
            CodingKey(it.asInt)
        } else {
            CodingKey(it.asString)
        }
    }
}
