/*
 * Signals a coding-key value of the wrong type, optionally naming its key.
 */
package com.welravel.skynamespace.compute.exception

class CodingKeyInvalidTypeException(message: String, key: String? = null) :
    CodingKeyException(message, key)
