package com.welravel.skynamespace.compute

/**
 * Lazy message; prints "null" for the size when no list was produced.
 */
fun anyListToDecodable(arrayOfAny: List<Any>?) = {
    "DecodableList Got result  ${arrayOfAny?.size}"
}
