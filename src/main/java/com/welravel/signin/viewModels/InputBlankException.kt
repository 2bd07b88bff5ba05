/*
 * Thrown when a required sign-in input is null or empty.
 */
package com.welravel.signin.viewModels

class InputBlankException(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
