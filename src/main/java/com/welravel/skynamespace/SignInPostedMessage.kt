/*
 * Lazily formats a log line noting that a user's sign-in event was posted.
 */
package com.welravel.skynamespace

class SignInPostedMessage(private val userId: String) : (() -> String) {
    override fun invoke(): String {
        return "signIn for [$userId] - posted event"
    }
}
