package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonObject

/**
 * Lazy message; prints the argument object, not the receiver.
 */
fun JsonObject.handleComputeInResponse(jsonObject: JsonObject) = {
    "${indentString(indentLevel)}- handleComputeInResponse [$jsonObject]"
}
