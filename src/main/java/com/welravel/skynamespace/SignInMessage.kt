/*
 * Lazily formats a log line naming the user who is signing in.
 */
package com.welravel.skynamespace

class SignInMessage(private val userId: String) : (() -> String) {
    override fun invoke(): String {
        return "signIn for [$userId]"
    }
}
