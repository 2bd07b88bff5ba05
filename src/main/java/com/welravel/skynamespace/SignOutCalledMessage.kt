/*
 * Singleton that produces the fixed log line for a sign-out call.
 */
package com.welravel.skynamespace

object SignOutCalledMessage : (() -> String) {
    override fun invoke(): String {
        return "signOut called"
    }
}
