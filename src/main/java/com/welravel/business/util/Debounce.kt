/*
 * Pushes values from new() into an RxJava stream that drops each value followed by another within
 * the debounce window and passes only the last of a burst to onSuccess. lazySubscribe builds that
 * stream once, tearDown disposes it and re-arms lazySubscribe, and new must come after
 * lazySubscribe.
 */
package com.welravel.business.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class Debounce<T> : DebounceRequest<T> {

    private var disposableRequests: Disposable? = null
    private var isHot = false
    /**
     * Set only when getObservable's stream is subscribed, which happens inside lazySubscribe;
     * new() before then throws because the lateinit is unset.
     */
    private lateinit var emitter: ObservableEmitter<T>

    companion object {
        const val REQUEST_DEBOUNCE = 10L
    }

    private fun getObservable(): Observable<T> {
        return Observable.create { emitter = it }
    }

    override fun lazySubscribe(
        time: Long,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Repeat calls while hot are ignored, so the first time and callbacks stay in effect until
        // tearDown.
        if (!isHot) {
            disposableRequests = getObservable()
                .debounce(time, TimeUnit.MILLISECONDS)
                .subscribe({
                    onSuccess.invoke(it)
                }, {
                    onError.invoke(it)
                })
        }
        isHot = true
    }

    override fun new(data: T) {
        emitter.onNext(data)
    }

    override fun tearDown() {
        isHot = false
        disposableRequests?.dispose()
    }
}
