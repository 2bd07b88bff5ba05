/*
 * State of one keyed lookup: context, outcome, and the subscription producing it.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.TaggedKey
import io.reactivex.rxjava3.disposables.Disposable

interface Fetched<T> {
    val key: TaggedKey
    val context: Map<String, Any>
    var result: Result<T>
    var disposable: Disposable?
}
