/*
 * Sets map[k] to fn(current value or null, v); skips null maps.
 */
package com.welravel.android.toolkit.media

fun <K, V, T> MutableMap<K, V>?.updateMap(fn: (V?, T) -> V, k: K, v: T) {
    this?.run { set(k, fn(get(k), v)) }
}
