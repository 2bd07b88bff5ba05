/*
 * Contract for objects that bind text, emitting interpolation results through an Observable.
 */
package com.welravel.skynamespace.db.binding

import io.reactivex.rxjava3.core.Observable

interface Bindable {
    var hasTransactionChanges: Boolean

    fun bind(originalTextToReplace: String, isComputeBind: Boolean = false): Observable<InterpolatingResult>
}
