/*
 * Turns the garden's manifest state into LiveData for the UI. The constructor opens one
 * subscription on the manifest state path, which is processed on io threads, merged back into one
 * sequence and delivered on the main thread. Each value's id becomes GRAMMAR, LANGUAGE or UNKNOWN.
 * onCleared disposes the subscription.
 */
package com.welravel.myskyapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.androidextensions.safeDispose
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ManifestLoadedViewModel(private val garden: GardenProtocol) :
    ViewModel() {

    private val _manifestState = MutableLiveData<ManifestState>()
    val manifestState: LiveData<ManifestState> = _manifestState

    private val disposable = CompositeDisposable()

    init {
        listenToManifestState()
    }

    internal fun listenToManifestState() {
        // Each call adds another subscription to disposable. The label passed to subscribe carries
        // this instance's identity hash.
        disposable.add(
            garden.subscribe(
                sky.name.space.manifest.state().path(),
                "${this.identityHashCode} ManifestLoadedViewModel"
            )
                .runOn(Schedulers.io()).sequential().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Setting value directly is safe here because observeOn delivers on the main
                    // thread; any id other than these two maps to UNKNOWN.
                    _manifestState.value = when (it.get.value()) {
                        sky.name.space.manifest.state.grammar._id -> ManifestState.GRAMMAR
                        sky.name.space.manifest.state.language._id -> ManifestState.LANGUAGE
                        else -> ManifestState.UNKNOWN
                    }
                }
        )
    }

    override fun onCleared() {
        super.onCleared()

        disposable.safeDispose()
    }
}
