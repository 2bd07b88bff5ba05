package com.sky.experience.core

/**
 * This SDK is responsible for handling privacy status.
 */
enum class MobilePrivacyStatus(val value: String) {

    /**
     * Opted in privacy of user.
     */
    OPT_IN("optedin"),

    /**
     * Opted out privacy of user.
     */
    OPT_OUT("optedout"),

    /**
     * Unknown privacy of user.
     */
    UNKNOWN("optunknown");

    companion object {
        /**
         * Matching is exact and case-sensitive: only "optedin", "optedout" and "optunknown" map,
         * so "OptedIn" throws IllegalArgumentException.
         */
        fun from(value: String): MobilePrivacyStatus = MobilePrivacyStatus.values().firstOrNull { it.value == value }
            ?: throw IllegalArgumentException("Value does not map or exist")
    }
}
