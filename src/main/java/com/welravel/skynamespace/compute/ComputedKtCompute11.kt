/*
 * Returns a lambda that builds, only when invoked, an indented message with the list's size and
 * inspected contents.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.welravel.skynamespace.extensions.inspect

fun anyListToAny(arrayOfAny: List<Any>?) = {
        "${indentString(indentLevel)}COMPUTE ANY LIST Got result  ${arrayOfAny?.size} - ${arrayOfAny?.inspect()}"
    }
