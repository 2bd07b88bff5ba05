/*
 * Returns a lambda that builds an indented size-and-contents message for the list, printing "null"
 * for both parts when the list is null.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.welravel.skynamespace.extensions.inspect

fun builtMap(array: List<Any>?) = {
    "${indentString(indentLevel)}ARRAY ANY is now size ${array?.size} - [${array?.inspect()}]"
}
