/*
 * Lists the four authentication states a listener can publish to subscribers.
 */
package com.welravel.core.firebase

sealed class FirebaseAuthState {
    object Unknown : FirebaseAuthState()
    object Authenticated : FirebaseAuthState()
    object NotAuthenticated : FirebaseAuthState()
    object NetworkError : FirebaseAuthState()
}
