/*
 * Defines the placeholder for unresolved indices and a cache helper that only adds pairs and never
 * overwrites existing keys.
 */
@file:JvmName("IndicesResolverKt")

package com.welravel.skynamespace.db.binding

const val MISSING_DATA_FLAG = "MISSING_DATA"

internal fun <K, V> MutableMap<K, V>.addToCache(indicesWithLocalValue: List<Pair<K, V>>) {
    indicesWithLocalValue.forEach {
        if (!containsKey(it.first)) {
            put(it.first, it.second)
        }
    }
}
