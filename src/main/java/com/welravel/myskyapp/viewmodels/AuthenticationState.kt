/*
 * The two outcomes of AppEntryViewModel's synchronous sign-in check.
 */
package com.welravel.myskyapp.viewmodels

enum class AuthenticationState {
    AUTHENTICATED, INVALID_AUTHENTICATION
}
