package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonObject

/**
 * Lazy message; a null exception message prints as "[null]".
 */
fun JsonObject.handleComputeInDefault(ex: Exception) = {
    "${indentString(indentLevel)}- handleComputeInDefault error [${ex.message}]"
}
