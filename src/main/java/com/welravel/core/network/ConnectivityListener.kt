/*
 * Tracks whether any network with internet capability is available and publishes the result
 * through a BehaviorSubject that starts at UNKNOWN_CONNECTIVITY. getObserver registers a
 * ConnectivityManager callback on first use, or again after monitoring ended. That callback adds
 * and removes networks in a shared set. It emits HAS_CONNECTIVITY on any gain and NO_CONNECTIVITY
 * only once the set is empty. endMonitoring completes the subject and unregisters the callback
 * only when nothing is subscribed, and a later getObserver call replaces the completed subject
 * with a fresh one.
 */
package com.welravel.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.welravel.androidextensions.IsConnected
import com.welravel.androidextensions.IsConnected.HAS_CONNECTIVITY
import com.welravel.androidextensions.IsConnected.NO_CONNECTIVITY
import com.welravel.androidextensions.IsConnected.UNKNOWN_CONNECTIVITY

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ConnectivityListener listens to Any network connectivity changes and exposes
 * an Observer which we can subscribe to, to know when connectivity has being
 * either gained or lost.
 */
class ConnectivityListener(
    private val appContext: Context
) {

    /**
     * Set before registering and cleared with compareAndSet when unregistering, so the callback is
     * registered and unregistered as a pair.
     */
    private var started = AtomicBoolean(false)

    private var internalState: BehaviorSubject<IsConnected> =
        BehaviorSubject.createDefault(UNKNOWN_CONNECTIVITY)

    /**
     * With Wi-Fi and cellular both available, losing Wi-Fi leaves cellular in the set, so no
     * NO_CONNECTIVITY is emitted.
     */
    private val availableNetworks: MutableSet<Network?> = Collections.synchronizedSet(HashSet<Network?>())

    private val networkListener = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network?) {
            availableNetworks.add(network)
            // Emitted on every onAvailable call, so subscribers can receive HAS_CONNECTIVITY
            // repeatedly without an intervening loss.
            internalState.onNext(HAS_CONNECTIVITY)
        }
        override fun onLost(network: Network?) {
            availableNetworks.remove(network)
            if (availableNetworks.isEmpty()) {
                internalState.onNext(NO_CONNECTIVITY)
            }
        }
    }

    private fun startMonitoring() {
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        connectivityManager?.let {
            // Only reached when the service exists, so a null service leaves started false and the
            // next getObserver call tries again.
            started.set(true)
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                networkListener
            )
        }
    }

    /**
     * While any observer is still subscribed, this call does nothing: the subject stays open and
     * the callback stays registered.
     */
    fun endMonitoring() = with(internalState) {
        if (!hasObservers()) {
            onComplete()
            val connectivityManager =
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            connectivityManager?.let {
                if (started.compareAndSet(true, false)) {
                    connectivityManager.unregisterNetworkCallback(networkListener)
                    availableNetworks.clear()
                }
            }
        }
    }

    fun getObserver(): Observable<IsConnected> {
        // A completed subject cannot emit again, so a new one is created, starting at
        // UNKNOWN_CONNECTIVITY.
        if (internalState.hasComplete()) {
            internalState = BehaviorSubject.createDefault(UNKNOWN_CONNECTIVITY)
        }
        if (started.get().not()) {
            startMonitoring()
        }
        return internalState
    }
}
