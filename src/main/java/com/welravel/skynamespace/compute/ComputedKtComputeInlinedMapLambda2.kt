package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.model.Decodable

/**
 * Returns a lambda rather than a string, so the message text is only built if a logger invokes it.
 */
fun primitiveTypeExpected() = {
    "**** primitive type but expected ${Decodable::class.java}"
}
