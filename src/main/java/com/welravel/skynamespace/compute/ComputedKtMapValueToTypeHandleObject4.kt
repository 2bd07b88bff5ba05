package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonElement

/**
 * Lazy message with the same text as handleObject, so the two cannot be told apart in logs.
 */
fun JsonElement.dynamicMapToTypeHandleObject(decodedValue: Any?) = {
    "${indentString(indentLevel)}**** NOT RETURNS ${Any::class.java} [$decodedValue]"
}
