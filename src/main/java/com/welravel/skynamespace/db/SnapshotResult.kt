/*
 * Holds either a loaded snapshot or the error that stopped it. The get accessor unwraps the
 * snapshot and rethrows the error, so callers handle failure with try/catch.
 */
package com.welravel.skynamespace.db

sealed class SnapshotResult<out S, out F : Throwable> {
    class Snapshot<out S>(val snapshot: S) : SnapshotResult<S, Throwable>()
    class Error<out F : Throwable>(val error: F) : SnapshotResult<Nothing, F>()
    val get get() = Get(this)
    class Get<out S, out F : Throwable>(private val result: SnapshotResult<S, F>) {
        fun snapshot() = when (result) {
            is Snapshot -> result.snapshot
            is Error -> throw result.error
        }
    }
}
