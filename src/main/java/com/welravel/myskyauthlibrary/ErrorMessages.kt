/*
 * User-facing error texts. MySkyAuth shows SERVICE_UNAVAILABLE for the internal-error and
 * unavailable API statuses, NO_INTERNET for GenericNetworkError, and GENERIC otherwise.
 */
package com.welravel.myskyauthlibrary

object ErrorMessages {
    const val GENERIC = "Oops something went wrong. Please try again later"
    const val GENERIC_SORRY = "Sorry, something went wrong. Please try again"
    const val INCORRECT_CREDENTIALS = "Sorry, we did not recognise either your username or password. Please try again"
    const val INCORRECT_CAPTCHA = "Sorry, the captcha characters do not match. Please try again"
    const val NO_INTERNET = "Sorry, you're not connected to a network. Please connect and try again"
    const val SERVICE_UNAVAILABLE = "This service is temporarily unavailable. Please try again later"
}
