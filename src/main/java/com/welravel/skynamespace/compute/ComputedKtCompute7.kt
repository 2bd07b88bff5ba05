package com.welravel.skynamespace.compute

import com.welravel.skynamespace.extensions.inspect

/**
 * Lazy message; a null list prints as "null" inside the brackets rather than failing.
 */
fun builtArray(array: List<Any>?) = {
    "ARRAY is now size ${array?.size} - [${array?.inspect()}]"
}
