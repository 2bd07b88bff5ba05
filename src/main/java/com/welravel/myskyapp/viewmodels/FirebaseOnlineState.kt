/*
 * Abstraction that reports Firestore connectivity as a ConnectivityState value.
 */
package com.welravel.myskyapp.viewmodels

import com.welravel.myskyapp.usecase.ConnectivityState

interface FirebaseOnlineState {
    val onlineState: ConnectivityState
}
