/*
 * Runs Garden sign-in and, if it throws, logs the exception and reports it to Crashlytics instead
 * of letting it reach the caller.
 */
package com.welravel.myskyauthlibrary

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.GardenProtocol

object GardenSignInHelper {
    fun signIn(trackingId: String, uid: String, oAuth: String, garden: GardenProtocol, logger: SkyLogger, logTag: String) {
        try {
            garden.signIn(uid, trackingId, oAuth)
        } catch (e: Exception) {
            logger.e(logTag, "Unable to complete Garden sign in ${e.message}", e)
            logger.logExceptionToCrashlytics(e)
        }
    }

}
