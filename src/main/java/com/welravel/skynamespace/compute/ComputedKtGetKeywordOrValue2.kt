package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonElement

/**
 * Lazy trace line; the receiver is unused, only the mapped result is shown.
 */
fun JsonElement.getKeywordOrValue(result: Any?) = {
    "${indentString(indentLevel)}**** Mapped value is [$result]"
}
