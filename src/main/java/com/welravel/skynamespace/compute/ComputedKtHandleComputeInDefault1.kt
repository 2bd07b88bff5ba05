package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonObject

/**
 * Lazy trace line; the receiver object is not included in the text.
 */
fun JsonObject.handleComputeInDefault() = {
    "${indentString(indentLevel)}- handleComputeInDefault"
}
