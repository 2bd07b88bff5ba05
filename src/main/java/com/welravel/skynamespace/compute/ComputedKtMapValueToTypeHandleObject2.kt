package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.JsonElement

/**
 * Lazy message; the receiver is unused, only the decoded value is printed.
 */
fun JsonElement.handleObject(decodedValue: Any?) = {
    "${indentString(indentLevel)}**** NOT RETURNS ${Any::class.java} [$decodedValue]"
}
