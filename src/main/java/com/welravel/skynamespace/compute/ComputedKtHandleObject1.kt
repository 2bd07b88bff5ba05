package com.welravel.skynamespace.compute

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Lazy message; checks the literal key "{returns}", braces included, on the argument object.
 */
fun JsonElement.handleObject(identityHashCode: String, jsonObject: JsonObject) = {
    "[${identityHashCode}] **** Item was JsonObject is returns? [${jsonObject.has("{returns}")}]"
}
