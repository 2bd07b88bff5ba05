/*
 * Signals an invalid argument and also carries the offending tag string.
 */
package com.welravel.skynamespace.tag.exception

class PathMissingIndexException(
    message: String,
    val tag: String,
) : IllegalArgumentException(message)
