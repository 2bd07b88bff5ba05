/*
 * Reasons that Errors.toCause picks from, with UNKNOWN when no code matches.
 */
package com.welravel.myskyauthlibrary.models

enum class Cause {
    PASSWORD_INCORRECT,
    CAPTCHA_INCORRECT,
    UNKNOWN
}
