/*
 * Base for the coding-key errors; a non-null key is appended to the message.
 */
package com.welravel.skynamespace.compute.exception

sealed class CodingKeyException(message: String, val key: String?) :
    Exception("$message${if (key == null) "" else "- for key [$key]"}") {
    override fun toString(): String {
        return "CodingKeyException: $message"
    }
}
