/*
 * Holds a reusable Gson type token for Boolean lists and renders a list as one indented line per
 * element, each prefixed with "-- ".
 */
package com.welravel.skynamespace.compute.model

import com.welravel.skynamespace.compute.keyword.indentString
import com.google.gson.reflect.TypeToken

val decodableBooleanListType: TypeToken<DecodableList<Boolean>> = object : TypeToken<DecodableList<Boolean>>() {}

fun inspect(list: List<Any>): String = list.joinToString(separator = "\n") { "${indentString(1)}-- $it" }
