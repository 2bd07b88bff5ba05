/*
 * Handles a failed welcome-mail exchange by clearing the email sign-in flag from garden state,
 * recording the exception to Crashlytics and the error log, and then posting a failure tag.
 */
package com.welravel.authentication.usecases

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

class FailedWelcomeMailExchange(
    private val garden: GardenProtocol,
    private val skyLogger: SkyLogger
) {
    fun execute(exception: Throwable) {
        // The flag is cleared first, so garden state no longer holds it when the failure tag is
        // posted.
        garden.state.clear(-sky.app.should.sign.`in`.with.email)
        skyLogger.logExceptionToCrashlytics(exception)
        // Falls back to a fixed message when the exception has none.
        skyLogger.e(
            "RetrieveEmailFromToken",
            exception.message ?: "Failed to retrieve email from token",
            exception
        )

        garden.post(-sky.app.should.sign.`in`.with.welcome_mail.exchange.failure)
    }
}
