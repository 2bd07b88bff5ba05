/*
 * Two-state result that tells whether the captcha input was empty; Kotlin allows the trailing
 * comma after the last constant.
 */
package com.welravel.signin

enum class CaptchaValidationResult {
    CAPTCHA_EMPTY,
    CAPTCHA_NOT_EMPTY,
}
