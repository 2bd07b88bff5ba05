package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString
import com.welravel.skynamespace.compute.model.AnyStoredData

/**
 * Lazy message; indentation follows indentLevel at the moment the lambda is called.
 */
fun Computed<*>.anyListToAny(result: AnyStoredData) = {
    "${indentString(indentLevel)}COMPUTE ANY LIST Got result  $result"
}
