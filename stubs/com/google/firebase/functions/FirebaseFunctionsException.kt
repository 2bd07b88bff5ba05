// Stand-in for Cloud Functions for Firebase (firebase-functions is not served): a failed call, with
// the status the function answered (or the HTTP status's code) and its details.
package com.google.firebase.functions

import com.google.firebase.FirebaseException

class FirebaseFunctionsException internal constructor(
    message: String,
    val code: Code,
    val details: Any?,
    cause: Throwable? = null,
) : FirebaseException(message) {

    init {
        cause?.let { initCause(it) }
    }

    enum class Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED;

        companion object {
            fun fromHttpStatus(status: Int): Code = when (status) {
                in 200..299 -> OK
                400 -> INVALID_ARGUMENT
                401 -> UNAUTHENTICATED
                403 -> PERMISSION_DENIED
                404 -> NOT_FOUND
                409 -> ABORTED
                429 -> RESOURCE_EXHAUSTED
                499 -> CANCELLED
                500 -> INTERNAL
                501 -> UNIMPLEMENTED
                503 -> UNAVAILABLE
                504 -> DEADLINE_EXCEEDED
                else -> UNKNOWN
            }
        }
    }
}
