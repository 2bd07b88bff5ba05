/*
 * Lazily formats a sign-in failure log line with the exception message.
 */
package com.welravel.skynamespace

class SignInErrorMessage(private val ex: Exception) : (() -> String) {
    override fun invoke(): String {
        return "Unable to complete sign in ${ex.message}"
    }
}
