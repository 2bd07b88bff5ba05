/*
 * Maps the connectivity listener's raw states to ConnectivityState, and ends monitoring once a
 * connection is seen.
 */
package com.welravel.myskyapp.usecase

import com.welravel.androidextensions.IsConnected
import com.welravel.core.network.ConnectivityListener

import io.reactivex.rxjava3.core.Observable

class NetworkStateProducer(
    private val connectivityListener: ConnectivityListener,
) : AppStateProducer<ConnectivityState> {

    override fun getObservable(): Observable<ConnectivityState> {
        return connectivityListener.getObserver().map { connectivityState ->
            when (connectivityState) {
                IsConnected.HAS_CONNECTIVITY -> {
                    // This side effect runs inside map, once for every HAS_CONNECTIVITY value that
                    // reaches a subscriber, so the first connected reading stops monitoring.
                    connectivityListener.endMonitoring()
                    ConnectivityState.ONLINE
                }
                IsConnected.NO_CONNECTIVITY -> ConnectivityState.OFFLINE
                IsConnected.UNKNOWN_CONNECTIVITY -> ConnectivityState.UNKNOWN
            }
        }
    }
}
