/*
 * Sets schedulers so upstream work subscribes on the io pool and downstream items arrive on the
 * Android main thread. The same pairing is repeated for Single, Flowable and Observable.
 * safeDispose accepts null and skips handles that are already disposed.
 */
package com.welravel.androidextensions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

fun <T : Any> Single<T>.onDefaultSchedulers(): Single<T> =
        observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

fun Disposable?.safeDispose() {
    this?.takeIf { !isDisposed }?.dispose()
}

fun <T : Any> Flowable<T>.onDefaultSchedulers(): Flowable<T> =
        observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

fun <T : Any> Observable<T>.onDefaultSchedulers(): Observable<T> =
        observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
