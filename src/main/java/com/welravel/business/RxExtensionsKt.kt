@file:JvmName("RxExtensionsKt")

package com.welravel.business

import io.reactivex.rxjava3.core.Flowable

/**
 * For a list where each item in the list is considered to be a result of another dynamic list, this function
 * is intended to combine multiple list into one by combining their latest values and then flattening.
 * */
fun <T> List<Flowable<List<T>>>.combineAndFlatten(): Flowable<List<T>> =
        Flowable.combineLatest(this) { results -> mutableListOf<T>().also { list -> results.map { list.addAll(it as List<T>) } } }

/**
 * Emits a list in source order each time any source emits, once all sources have emitted at least
 * once.
 */
fun <T> List<Flowable<T>>.combineLatestList(): Flowable<List<T>> {
    return Flowable.combineLatest(this) { results -> results as Array<T> }.map { it.asList() }
}

/**
 * Pairs the nth emissions of every source and passes them in source order to combineFunction; ends
 * when the shortest source ends.
 */
fun <T, R> List<Flowable<T>>.zipList(combineFunction: (List<T>) -> R): Flowable<R> {
    return Flowable.zip(this) { requestResults -> combineFunction(requestResults.toList() as List<T>) }
}
