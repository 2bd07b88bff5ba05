/*
 * Signals a coding-key type that cannot be handled, optionally naming its key.
 */
package com.welravel.skynamespace.compute.exception

class CodingKeyUnsupportedTypeException(message: String, key: String? = null) :
    CodingKeyException(message, key)
