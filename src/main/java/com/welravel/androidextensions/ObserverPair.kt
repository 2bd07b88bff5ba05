/*
 * Bundles a LiveData with an observer that takes the same value type.
 */
package com.welravel.androidextensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

data class ObserverPair<T>(
    val liveData: LiveData<T>,
    val observer: Observer<T>
)
