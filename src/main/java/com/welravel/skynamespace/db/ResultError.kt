/*
 * Failures a store reports: a missing path named in the message, or any other exception wrapped as
 * the cause.
 */
package com.welravel.skynamespace.db

import com.welravel.skynamespace.tag.Path

sealed class ResultError(msg: String?, cause: Throwable?) : Exception(msg, cause) {
    class PathDoesNotExist(path: Path?) : ResultError(msg = "Path doesn't exist [${path?.string}]", cause = null)
    class Other(cause: Throwable?) : ResultError(cause?.message, cause)
}
