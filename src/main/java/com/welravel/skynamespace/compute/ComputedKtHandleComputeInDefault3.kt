package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonObject

/**
 * Lazy message; reads the "default" member of the argument, printing "null" when that key is
 * absent.
 */
fun JsonObject.handleComputeInDefault(jsonObject: JsonObject) = {
    "${indentString(indentLevel)}- handleComputeInDefault error default is [${jsonObject["default"]}]"
}
