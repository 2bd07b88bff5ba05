/*
 * Contract for values delivered only after a quiet period, REQUEST_DEBOUNCE by default.
 */
package com.welravel.business.util

interface DebounceRequest<D> {

    fun lazySubscribe(
        time: Long = Debounce.REQUEST_DEBOUNCE,
        onSuccess: (D) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun new(data: D)
    fun tearDown()
}
