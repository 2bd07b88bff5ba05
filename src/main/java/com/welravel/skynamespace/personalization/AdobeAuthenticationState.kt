/*
 * The three states a user's authentication can be in for Adobe, including not yet known.
 */
package com.welravel.skynamespace.personalization

enum class AdobeAuthenticationState {
    AUTHENTICATED,
    LOGGED_OUT,
    UNKNOWN
}
