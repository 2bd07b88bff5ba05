package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonElement

/**
 * Lazy trace line; the receiver is unused and only the indentation varies.
 */
fun JsonElement.getValueOrKeywordResult() = {
    "${indentString(indentLevel)}- getValueOrKeyword \ud83e\udd4e"
}
