/*
 * Holds field and category error lists and reduces them to one Cause by searching for two known
 * error codes.
 */
package com.welravel.myskyauthlibrary.models

data class Errors(
    val fieldErrors: List<FieldError>? = null,
    val categoryErrors: List<CategoryError>? = null
){
    fun toCause(): Cause {
        // A null list gives null here, which counts as no match.
        val password = categoryErrors?.firstOrNull { it.code == "invalid.credentials" }
        val captcha = fieldErrors?.firstOrNull { it.code == "captcha.invalid" }

        return when {
            captcha == null && password == null -> Cause.UNKNOWN
            captcha == null && password != null -> Cause.PASSWORD_INCORRECT
            captcha != null && password == null -> Cause.CAPTCHA_INCORRECT
            // When both codes are present, the password cause wins over the captcha.
            captcha != null && password != null -> Cause.PASSWORD_INCORRECT
            else -> Cause.UNKNOWN
        }
    }
}
