/*
 * Contract for a data source: subscribe streams StoreResult updates for a path, getEach and
 * getFrom fetch once, and isInTransaction defaults to false.
 */
package com.welravel.skynamespace.db

import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TagInfo

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

interface Store {
    fun subscribe(toPath: Path, identityHashCode: String): ParallelFlowable<StoreResult>
    fun getEach(item: TagInfo, collection: Path): Single<Pair<List<Any>, Metadata>> {
        TODO("Store.getEach is not implemented for this class!")
    }

    fun getFrom(path: Path): Single<StoreResult> {
        TODO("Store.getFrom is not implemented for this class!")
    }

    val isInTransaction: Boolean get() = false
}
