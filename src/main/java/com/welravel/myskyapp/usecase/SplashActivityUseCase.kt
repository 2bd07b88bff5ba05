/*
 * Drives the splash screen's message and spinner while the app waits for its manifest, by
 * combining network connectivity, manifest state, Firebase auth state and a periodic ticker.
 * listenToTickerEvents starts the network and manifest subscriptions, then counts ticks: the first
 * tick shows loading, ticks in the medium range poll the Firebase online state, and later ticks
 * time out. Every state change goes through setLoadingState, which records loadingState and writes
 * spinnerVisible and messageId into splashData through updateSplashData. onDestroy disposes the
 * network and manifest subscriptions.
 */
package com.welravel.myskyapp.usecase

import android.util.Log
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.core.firebase.FirebaseAuthState
import com.welravel.core.firebase.FirebaseIdTokenListener
import com.welravel.core.network.ConnectivityListener
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyapp.R
import com.welravel.myskyapp.di.isDevBuild
import com.welravel.myskyapp.usecase.ConnectivityState.OFFLINE
import com.welravel.myskyapp.usecase.ConnectivityState.ONLINE
import com.welravel.myskyapp.usecase.ConnectivityState.UNKNOWN
import com.welravel.myskyapp.viewmodels.FirebaseOnlineState
import com.welravel.myskyapp.viewmodels.SplashViewData
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker

class SplashActivityUseCase(
        private val garden: GardenProtocol,
        private val splashData: SplashViewData,
        val logger: SkyLogger = SkyNoOpLogger,
        private val firebaseOnlineState: FirebaseOnlineState,
        connectivityListener: ConnectivityListener,
        private val firebaseIdTokenListener: FirebaseIdTokenListener,
        private val tickerSettings: TickerSettings = TickerSettings()
) {

    private val networkState = NetworkStateProducer(connectivityListener)
    private val manifestAppState = ManifestAppStateProducer(garden)
    private var networkConnectivityDisposable: Disposable? = null
    private var manifestAppStateDisposable: Disposable? = null
    private var firebaseIdTokenListenerDisposable: Disposable? = null

    private var loadingState: LoadingState? = null
    private var connectivityState: ConnectivityState = UNKNOWN
    private var firebaseConnectivityState: ConnectivityState = UNKNOWN

    /**
     * Emits Unit after startDelay, then every tickRate milliseconds. Cancelling it in
     * handleTimeout ends the for loop in listenToTickerEvents.
     */
    private val tickerChannel: ReceiveChannel<Unit> = ticker(tickerSettings.tickRate, tickerSettings.startDelay)

    private fun handleManifestLoaded() {
        // Disposing first keeps a single auth subscription if LANGUAGE is emitted more than once.
        firebaseIdTokenListenerDisposable?.dispose()
        firebaseIdTokenListenerDisposable = firebaseIdTokenListener.firebaseAuthState
                .onDefaultSchedulers()
                .subscribe {
                    when (it) {
                        // Unknown and NetworkError keep the subscription open, so a later auth
                        // state is still handled.
                        FirebaseAuthState.Unknown -> logger.addMessageToCrashlytics(Log.WARN, LOG_TAG, "Manifest loaded, user auth state is unknown")
                        FirebaseAuthState.NotAuthenticated -> {
                            logger.d(LOG_TAG, "Manifest loaded and user not authenticated, force an update garden.post(-sky.hook.app.state.did.change)")
                            garden.post(-sky.hook.app.state.did.change)
                            firebaseIdTokenListenerDisposable?.dispose()
                        }
                        FirebaseAuthState.NetworkError -> logger.addMessageToCrashlytics(Log.WARN, LOG_TAG, "Manifest loaded, but network error for user auth state")
                        FirebaseAuthState.Authenticated -> {
                            logger.d(LOG_TAG, "Manifest loaded, and user authenticated, waiting for session observer")
                            firebaseIdTokenListenerDisposable?.dispose()
                        }
                    }
                }
    }

    /**
     * Stops the ticker and network updates, so a later connectivity change cannot replace the
     * timed-out message. The manifest subscription stays active.
     */
    private fun handleTimeout(it: LoadingState.TimedOut) {
        logger.e(LOG_TAG, "Timed out, cancelling ticker")
        tickerChannel.cancel()
        networkConnectivityDisposable?.dispose()
        updateSplashData(R.string.splash_timed_out, false)
        logger.logExceptionToCrashlytics(TimeoutException("Timed out waiting to load manifest loading [${it.loadingState}], firebase [${it.firebaseConnectivity}]"))
    }

    private fun listenToManifestState() {
        manifestAppStateDisposable?.dispose()
        manifestAppStateDisposable = manifestAppState.getObservable()
                .onDefaultSchedulers()
                .subscribe {
                    when (it) {
                        ManifestState.LANGUAGE -> handleManifestLoaded()
                        // forceForDebug is isDevBuild(), so in other builds this leaves splashData
                        // unchanged.
                        ManifestState.OLDER -> updateSplashData(R.string.splash_debug_old_manifest, false, isDevBuild())
                        else -> Unit
                    }
                }
    }

    private fun listenToNetworkConnectivity() {
        networkConnectivityDisposable?.dispose()
        networkConnectivityDisposable = networkState.getObservable()
                .onDefaultSchedulers()
                .subscribe {
                    setConnectivityState(it)
                }
    }

    /**
     * ONLINE and UNKNOWN are handled the same way: a Firebase OFFLINE reading gives
     * FirebaseUnavailable, and anything else gives Loading. A network OFFLINE state always gives
     * NetworkUnavailable.
     */
    private fun setConnectivityState(value: ConnectivityState) {
        connectivityState = value
        when (value) {
            ONLINE -> setLoadingState(
                    if (firebaseConnectivityState == OFFLINE) {
                        LoadingState.FirebaseUnavailable
                    } else {
                        LoadingState.Loading
                    })
            UNKNOWN -> setLoadingState(
                    if (firebaseConnectivityState == OFFLINE) {
                        LoadingState.FirebaseUnavailable
                    } else {
                        LoadingState.Loading
                    })
            OFFLINE -> setLoadingState(LoadingState.NetworkUnavailable)
        }
    }

    /**
     * An OFFLINE network state still wins over the polled Firebase value, so a poll keeps
     * NetworkUnavailable.
     */
    private fun setFirebaseConnectivityState(value: ConnectivityState) {
        firebaseConnectivityState = value
        if (connectivityState == OFFLINE) {
            setLoadingState(LoadingState.NetworkUnavailable)
            return
        }
        // For example, if the network is ONLINE and the poll returns OFFLINE, the splash shows the
        // Firebase-offline message and keeps the spinner.
        setLoadingState(
                if (value == OFFLINE) {
                    LoadingState.FirebaseUnavailable
                } else {
                    LoadingState.Loading
                })
    }

    /**
     * Every state change passes through here. Storing loadingState lets the timeout report the
     * last state seen before it.
     */
    private fun setLoadingState(value: LoadingState?) {
        loadingState = value
        when (value) {
            is LoadingState.TimedOut -> handleTimeout(value)
            is LoadingState.Loading, LoadingState.Unknown -> updateSplashData(null, true)
            is LoadingState.NetworkUnavailable -> {
                // display: no network
                updateSplashData(R.string.splash_no_network, false)
            }
            is LoadingState.FirebaseUnavailable -> {
                // display: firebase not available at moment, with spinner
                updateSplashData(R.string.splash_firebase_offline, true)
            }
            is LoadingState.OlderManifest -> throw NotImplementedError()
            // A null state is treated like Loading: no message, and the spinner is shown.
            null -> {
                updateSplashData(null, true)
            }
        }
    }

    /**
     * When forceForDebug is false, spinnerVisible and messageId both keep their previous values.
     */
    private fun updateSplashData(messageId: Int?, showSpinner: Boolean, forceForDebug: Boolean = true) {
        if(forceForDebug){
            splashData.spinnerVisible = showSpinner
            splashData.messageId = messageId
        }
    }

    /**
     * Suspends until tickerChannel is cancelled, which only happens on timeout. The subscriptions
     * start before the loop, so connectivity changes are applied before the first tick arrives.
     */
    suspend fun listenToTickerEvents() {
        logger.d(LOG_TAG, "listenToTickerEvents starting")
        var tickCount = 0
        listenToNetworkConnectivity()
        listenToManifestState()
        for (tick in tickerChannel) {
            // tickCount is incremented inside this log message, so the log call is also the
            // counter.
            logger.d(LOG_TAG, "Still waiting for manifest to load [${++tickCount}]")
            when {
                // The first tick switches the splash to the loading spinner, unless the network
                // is OFFLINE, which keeps NetworkUnavailable.
                tickCount == tickerSettings.firstTick -> setLoadingState(
                        if (connectivityState == OFFLINE) {
                            LoadingState.NetworkUnavailable
                        } else {
                            LoadingState.Loading
                        })
                // With the default settings, ticks 21 to 59 each poll the Firebase state. Ticks 2
                // to 20 and 60 to 70 only log.
                tickCount in tickerSettings.mediumTickRange -> {
                    setFirebaseConnectivityState(firebaseOnlineState.onlineState)
                }
                // With the default settings, tick 71 times out, about 5 s + 70 × 1 s = 75 s after
                // the ticker starts. TimedOut carries the last loading and Firebase states so the
                // exception message can report them.
                tickCount > tickerSettings.endTick -> {
                    setLoadingState(LoadingState.TimedOut(loadingState, firebaseConnectivityState))
                }
            }
        }
    }

    fun onDestroy() {
        networkConnectivityDisposable?.dispose()
        manifestAppStateDisposable?.dispose()
    }

    companion object {
        private val LOG_TAG: String = SplashActivityUseCase::class.java.simpleName
    }
}
