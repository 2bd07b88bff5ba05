/*
 * Extends Store with a keyed subscription on a path and a setData write whose Single reports a
 * Boolean outcome.
 */
package com.welravel.skynamespace.mock.db

import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.tag.Path
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

interface WritableStore : Store {
    override fun subscribe(path: Path, key: String): ParallelFlowable<StoreResult>
    fun setData(path: Path, to: Any): Single<Boolean>
}
