package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonElement

/**
 * Lazy message; defaultValue may be null and then prints as "[null]".
 */
fun JsonElement.handleComputeInResponse(defaultValue: JsonElement?) = {
    "${indentString(indentLevel)}- handleComputeInResponse error default is [$defaultValue]"
}
