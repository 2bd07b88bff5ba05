/*
 * Pairs a data stream with the Bindings that produced it.
 */
package com.welravel.myskyapp.firestore.interfaces

import com.welravel.skynamespace.db.binding.Bindings

import io.reactivex.rxjava3.core.Observable

data class ObservableBind<T>(
    val observable: Observable<T>,
    val bind: Bindings<T>
)
