package com.welravel.skynamespace.compute.extension

import com.welravel.skynamespace.compute.computeLogger

/**
 * Any Exception becomes null after an info log, so callers cannot tell failure from a null result.
 */
inline fun <T> tryOrNull(expression: () -> T): T? = try {
    expression()
} catch (e: Exception) {
    computeLogger.i("Compute", "Exception thrown in try fail with null [${e.message}]")
    null
}
