/*
 * Holds the generic user-facing error text as a compile-time constant.
 */
package com.welravel.myskyauthandroid

object ErrorMessages {
    const val GENERIC = "Oops something went wrong. Please try again later"
}
