package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonObject

/**
 * Lazy message; a null exception message prints as "[null]".
 */
fun JsonObject.handleComputeInResponse(ex: Exception) = {
    "${indentString(indentLevel)}- handleComputeInResponse error [${ex.message}]"
}
