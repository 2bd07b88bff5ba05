package com.sky.experience.core

/**
 * This SDK is responsible for handling login state.
 */
enum class AuthenticationState(val value: Int) {

    /**
     * Login state is unknown.
     */
    UNKNOWN(0),

    /**
     * Login state is authenticated.
     */
    AUTHENTICATED(1),

    /**
     * Login state is logged out.
     */
    LOGGED_OUT(2);

    companion object {
        /**
         * Reverse lookup by numeric value, e.g. from(1) gives AUTHENTICATED; any unmatched value
         * such as 3 throws IllegalArgumentException.
         */
        fun from(value: Int): AuthenticationState = AuthenticationState.values().firstOrNull { it.value == value }
            ?: throw IllegalArgumentException("Value does not map or exist")
    }
}
