/*
 * RxJava and collection helpers: combining lists of Observables or Singles into one list result, a
 * two-way diff, and small conversions.
 */
package com.welravel.skynamespace.extensions

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

@Suppress("UNCHECKED_CAST")
fun <T: Any> List<Observable<T>>.combineLatestList(): Observable<List<T>> {
    // Emits only once every source has emitted at least one value, then again on each change, with
    // the values in the list's order.
    return Observable.combineLatest(this) {
        it as Array<T>
    }.map { it.asList() }
}

/**
 * Example: [1,2,3].diff([2,4]) gives added [1,3] and removed [4]. Membership is checked with
 * contains, so equality means equals.
 */
fun <E> Collection<E>.diff(oldList: Collection<E>): Pair<Collection<E>, Collection<E>> {
    val added = this.filterNot { oldList.contains(it) }
    val removed = oldList.filterNot { this.contains(it) }

    return Pair(added, removed)
}

/**
 * Works like combineLatestList, but each source emits a list, and the latest lists are joined in
 * source order.
 */
fun <T: Any> List<Observable<List<T>>>.flatCombineLatestObservable(): Observable<List<T>> {
    return Observable.combineLatest(this) {
        it.mapType<List<T>>()
    }.map { it.flatList() }
}

private inline fun <reified T: Any > Array<Any>.mapType(): Array<T> {
    return this.map { it as T }.toTypedArray()
}

private fun <T: Any> Array<List<T>>.flatList(): List<T> {
    return this.toList().flatten()
}

/**
 * Gives -1 for an empty list.
 */
val <T> List<T>.endIndex get() = size - 1

fun <T> Collection<T>.inspect() = this.map {
    it?.let { "$it [${it.javaClass}]\n" }
}.toString()

fun <T: Any> Observable<T>.parallelBufferFlow(): ParallelFlowable<T> {
    return this.toFlowable(BackpressureStrategy.BUFFER).parallel()
}

@Suppress("UNCHECKED_CAST")
fun <T: Any, R: Any> List<Single<T>>.zipList(combineFunction: (List<T>) -> R): Single<R> {
    return Single.zip(this) { combineFunction(it.toList() as List<T>) }
}
