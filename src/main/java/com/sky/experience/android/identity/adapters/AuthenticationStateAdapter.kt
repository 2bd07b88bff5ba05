package com.sky.experience.android.identity.adapters

import com.adobe.marketing.mobile.VisitorID
import com.sky.experience.core.AuthenticationState

/**
 * Converts between a [AuthenticationState] and an
 * Adobe Experience Platform [VisitorID.AuthenticationState].
 */
internal class AuthenticationStateAdapter {

    /**
     * Maps the provided [AuthenticationState] to an
     * Adobe Experience Platform [VisitorID.AuthenticationState].
     *
     * @param authentication The [AuthenticationState] to be mapped.
     * @return The mapped Adobe Experience Platform [VisitorID.AuthenticationState].
     */
    fun adapt(authentication: AuthenticationState) = when (authentication) {
        // The exhaustive when forces every shared authentication state to have an Adobe
        // counterpart at compile time.
        AuthenticationState.UNKNOWN -> VisitorID.AuthenticationState.UNKNOWN
        AuthenticationState.AUTHENTICATED -> VisitorID.AuthenticationState.AUTHENTICATED
        // LOGGED_OUT is mapped directly and does not collapse into UNKNOWN.
        AuthenticationState.LOGGED_OUT -> VisitorID.AuthenticationState.LOGGED_OUT
    }
}
