package com.welravel.myskyauthlibrary.models

/**
 * Maps the first Siren class of a response to a known flow step.
 */
enum class SirenFormClassResult(val _class: String) {
    SUCCESS("success"),
    LINK("link"),
    CAPTCHA("securitycheck"),
    SIGNIN("signin"),
    SIGNUP("signup"),
    SIGNUP_CAPTCHA("captcha"),
    REDIRECT("redirect"),
    /**
     * The empty string never matches a real class through from only by accident of data; any
     * unrecognised or null class also gives UNKNOWN.
     */
    UNKNOWN("");

    companion object {

        /**
         * Matching is exact and case-sensitive, so callers lowercase first.
         */
        fun from(
            _class: String?
        ): SirenFormClassResult =
            _class
                ?.let { value -> values().find { value == it._class } ?: UNKNOWN } ?: UNKNOWN
    }
}
