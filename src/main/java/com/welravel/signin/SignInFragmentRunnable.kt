/*
 * Wraps a Kotlin lambda as a Runnable, running it and ignoring its result.
 */
package com.welravel.signin

internal class SignInFragmentRunnable(private val function: () -> Any?) : Runnable {
    override fun run() {
        function()
    }
}
