package com.welravel.skynamespace.compute

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Lazy message; both the type token and the whole object are rendered, so large objects make long
 * text.
 */
fun JsonElement.getValueOrKeyword(jsonObject: JsonObject, type: TypeToken<*>) = {
    "Unable to get value or keyword [$type] [$jsonObject]"
}
