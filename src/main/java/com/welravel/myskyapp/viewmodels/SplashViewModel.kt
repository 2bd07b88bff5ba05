/*
 * Drives the splash screen. It passes itself as the SplashViewData to its SplashActivityUseCase,
 * and it turns each write to messageId or spinnerVisible into a posted LiveData update; repeated
 * equal values are filtered out before observers see them. As a LifecycleObserver it registers
 * navigation and posts a launch event on create. It starts the use case's ticker listening on
 * start, and it stops connectivity monitoring and the use case on destroy.
 */
package com.welravel.myskyapp.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welravel.core.firebase.FirebaseIdTokenListener
import com.welravel.core.navigation.resolvers.NamespaceNavigation
import com.welravel.core.network.ConnectivityListener
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.usecase.SplashActivityUseCase
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import kotlinx.coroutines.launch

class SplashViewModel(
    private val navigationResolver: NamespaceNavigation,
    private val garden: GardenProtocol,
    private val logger: SkyLogger,
    firebaseOnlineState: FirebaseOnlineState,
    private val connectivityListener: ConnectivityListener,
    firebaseIdTokenListener: FirebaseIdTokenListener
) : ViewModel(), LifecycleObserver, SplashViewData {

    companion object {
        private val LOG_TAG = SplashViewModel::class.java.simpleName
    }

    private val _message = MutableLiveData<Int?>(null)
    /**
     * Posting the same id twice in a row gives observers only one update.
     */
    val message: LiveData<Int?> = Transformations.distinctUntilChanged(_message)

    private val _showSpinner = MutableLiveData(false)
    val showSpinner: LiveData<Boolean> = Transformations.distinctUntilChanged(_showSpinner)

    /**
     * Receives this ViewModel as its view data, so state it writes there flows through the setters
     * below.
     */
    private val useCase = SplashActivityUseCase(
        garden,
        this,
        logger,
        firebaseOnlineState,
        connectivityListener,
        firebaseIdTokenListener
    )

    /**
     * The setter never assigns the backing field, so reading messageId always yields null; each
     * write only posts to _message, which is allowed from any thread.
     */
    override var messageId: Int? = null
        set(value) {
            _message.postValue(value)
        }

    /**
     * As with messageId, reads keep returning false and writes only reach _showSpinner.
     */
    override var spinnerVisible: Boolean = false
        set(value) {
            _showSpinner.postValue(value)
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        navigationResolver.registerActionListener()
        garden.post(-sky.ux.launch.article.plain)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        connectivityListener.endMonitoring()
        useCase.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        logger.d(LOG_TAG, "ON_START")
        // Each ON_START launches another coroutine; viewModelScope cancels it when the ViewModel
        // is cleared, not when the lifecycle stops.
        viewModelScope.launch {
            useCase.listenToTickerEvents()
        }
    }
}
