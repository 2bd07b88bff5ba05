/*
 * reObserve removes the observer before observing again, so that observer stays registered once.
 * updateIfNotNull skips the update while value is null.
 */
package com.welravel.androidextensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.reObserve(
    owner: LifecycleOwner,
    observer: Observer<T>
) {
    this.removeObserver(observer)
    this.observe(owner, observer)
}

inline fun <T> MutableLiveData<T>.updateIfNotNull(update: (current: T) -> T) {
    this.value?.let { this.value = update(it) }
}
