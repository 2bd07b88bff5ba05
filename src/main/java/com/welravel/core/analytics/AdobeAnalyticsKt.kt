/*
 * Maps each of the app's three Adobe authentication states onto the matching SDK visitor-id
 * authentication state, for use when identifiers are synced.
 */
package com.welravel.core.analytics

import com.adobe.mobile.VisitorID
import com.welravel.skynamespace.personalization.AdobeAuthenticationState

/**
 * As an expression, this when must cover every state, so adding a state stops compilation until it
 * is mapped here.
 */
internal fun AdobeAuthenticationState.toAdobeState() = when (this) {
    AdobeAuthenticationState.AUTHENTICATED -> VisitorID.VisitorIDAuthenticationState.VISITOR_ID_AUTHENTICATION_STATE_AUTHENTICATED
    AdobeAuthenticationState.LOGGED_OUT -> VisitorID.VisitorIDAuthenticationState.VISITOR_ID_AUTHENTICATION_STATE_LOGGED_OUT
    AdobeAuthenticationState.UNKNOWN -> VisitorID.VisitorIDAuthenticationState.VISITOR_ID_AUTHENTICATION_STATE_UNKNOWN
}
