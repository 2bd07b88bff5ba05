/*
 * Common contract for classes that expose one stream of app state values.
 */
package com.welravel.myskyapp.usecase

import io.reactivex.rxjava3.core.Observable

interface AppStateProducer<T> {
    fun getObservable(): Observable<T>
}
