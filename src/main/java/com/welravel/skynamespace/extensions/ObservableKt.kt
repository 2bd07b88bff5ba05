/*
 * Debounces only the items that a predicate selects and passes the rest through at once.
 */
package com.welravel.skynamespace.extensions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

/**
 * publish lets both filtered branches share one upstream subscription, and predicate is called
 * twice for each item.
 */
fun <T: Any> Observable<T>.debounceIf(timeout: Long, unit: TimeUnit, scheduler: Scheduler, predicate: (T) -> Boolean): Observable<T> {
    return publish {
        Observable.merge(
            it.filter { item -> predicate(item) }.debounce(timeout, unit, scheduler),
            it.filter { item -> !predicate(item) }
        )
    }
}
