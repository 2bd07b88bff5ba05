/*
 * Signals that a coding key is absent, optionally naming the missing key.
 */
package com.welravel.skynamespace.compute.exception

class CodingKeyNotFoundException(message: String, key: String? = null) :
    CodingKeyException(message, key)
