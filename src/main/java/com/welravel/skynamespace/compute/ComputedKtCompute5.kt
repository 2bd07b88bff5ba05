/*
 * Returns a lambda that describes the receiver's data identity hash, its default and the receiver
 * itself.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.extensions.identityHashCode

fun Computed<*>.toList() = {
    "Compute DecodableList for [${data.identityHashCode}] - default [$default] - $this"
}
