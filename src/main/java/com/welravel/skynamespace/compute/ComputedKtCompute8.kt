package com.welravel.skynamespace.compute

/**
 * Lazy message; data, default and this are stringified only when the lambda is invoked.
 */
fun Computed<*>.anyListToAny() = {
    "COMPUTE ANY LIST $data - $default - $this"
}
