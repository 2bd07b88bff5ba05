/*
 * Adds lifecycle control to Bindable: explicit disposal, a disposed check, and disposal only when
 * nothing still uses it.
 */
package com.welravel.skynamespace.db.binding

import io.reactivex.rxjava3.core.Observable

interface BindableDisposable : Bindable {
    override fun bind(
        originalTextToReplace: String,
        isComputeBind: Boolean
    ): Observable<InterpolatingResult>

    override var hasTransactionChanges: Boolean

    fun dispose()
    fun isDisposed(): Boolean
    fun disposeIfNotInUse()
}
