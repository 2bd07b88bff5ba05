/*
 * Exposes the app-entry state to the UI as LiveData: whether the user is signed in, the current
 * user id, an activation state and error strings from the sign-in repository. Authentication is
 * read synchronously from the repository and set with setValue, while the two subscribe methods
 * forward Rx streams through postValue so they may emit from any thread. All Rx subscriptions
 * share one CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.welravel.myskyapp.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.androidextensions.safeDispose
import com.welravel.business.SignInRepository
import com.welravel.myskyapp.firestore.interfaces.SkyFirestore
import com.welravel.myskyauthandroid.ActivationState
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Authentication is checked at construction, so authenticationState holds a value before any
 * observer attaches; app entry checks again when sign-in completes.
 */
class AppEntryViewModel(private val signInRepository: SignInRepository, private val skyFirestore : SkyFirestore) :
    ViewModel() {

    private val LOG_TAG  = AppEntryViewModel::class.simpleName

    internal val _authenticationState = MutableLiveData<AuthenticationState>()
    val authenticationState: LiveData<AuthenticationState> = _authenticationState

    private val _activationState = MutableLiveData<ActivationState>()
    val activationState: LiveData<ActivationState> = _activationState

    private val _gcpError = MutableLiveData<String>()
    val gcpError: LiveData<String> = _gcpError

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String>
        get() = _userId

    private val disposable = CompositeDisposable()

    init {
        checkUserAuthenticated()
    }

    fun checkUserAuthenticated() {
        // The user id is written inside the branch before authenticationState is assigned, so an
        // observer reacting to AUTHENTICATED already finds userId set; setValue means callers must
        // be on the main thread.
        _authenticationState.value =
            if (signInRepository.isUserAuthenticated()) {
                _userId.value = skyFirestore.getCurrentUserId()
                AuthenticationState.AUTHENTICATED
            } else AuthenticationState.INVALID_AUTHENTICATION
    }

    fun clearSkyAuth(){
        signInRepository.logout()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.safeDispose()
    }

    /**
     * Each call adds another subscription to the shared disposable, so calling twice delivers
     * every value twice; an error is only logged and ends that stream.
     */
    fun subscribeToActivatedBoolean(){
        disposable.add(
            signInRepository.firestoreIsActive()
                .subscribe({
                    _activationState.postValue(ActivationState.getState(it))
                },{
                    Log.e(LOG_TAG, it.toString())
                })
        )
    }

    fun subscribeToGCPErrors(){
        disposable.add(
            signInRepository.getGCPErrors().subscribe(
                {
                    _gcpError.postValue(it)
                },{
                    Log.e(LOG_TAG, it.toString())
                }
            )
        )
    }
}
