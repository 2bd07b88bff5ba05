package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonObject

/**
 * Lazy trace line; the receiver is unused, the text is fixed apart from the indentation.
 */
fun JsonObject.handleComputeInDefaultNoDefault() = {
    "${indentString(indentLevel)}- handleComputeInDefault error no default"
}
