/*
 * Closed set of loading outcomes, where TimedOut is the only case that carries data.
 */
package com.welravel.myskyapp.usecase

sealed class LoadingState {
    object Unknown : LoadingState()
    object Loading : LoadingState()
    /**
     * Both fields are nullable, so either the prior loading state or the connectivity can be
     * absent when the timeout is built.
     */
    class TimedOut(val loadingState: LoadingState?, val firebaseConnectivity: ConnectivityState?) : LoadingState()
    object NetworkUnavailable : LoadingState()
    object FirebaseUnavailable : LoadingState()
    object OlderManifest : LoadingState()
}
