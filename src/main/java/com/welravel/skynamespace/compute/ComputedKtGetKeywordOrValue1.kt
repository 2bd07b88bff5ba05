package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonElement

/**
 * Lazy trace line; the receiver element is not used, only which and the indentation.
 */
fun JsonElement.getValueOrKeyword(which: Compute.Which) = {
    "${indentString(indentLevel)}- getValueOrKeyword - $which"
}
