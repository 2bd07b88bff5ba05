/*
 * Mutable holder implementing Fetched; until a value arrives, result stays a failure carrying
 * IllegalStateException("Not set"), and disposable stays null.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.TaggedKey
import io.reactivex.rxjava3.disposables.Disposable

data class FetchedData<T>(
    override val key: TaggedKey,
    override val context: Map<String, Any>,
    override var result: Result<T> = Result.failure(IllegalStateException("Not set")),
    override var disposable: Disposable? = null
) : Fetched<T>
