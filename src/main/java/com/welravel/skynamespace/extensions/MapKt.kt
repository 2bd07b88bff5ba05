package com.welravel.skynamespace.extensions

/** The value at a [path] of keys through nested maps, null where a key is missing. */
@Suppress("UNCHECKED_CAST")
fun <V> Map<String, V>.getValueForPath(path: List<String>): V? {
    var value: Any? = this
    // A non-map partway along the path gives null; an empty path returns the map itself.
    path.forEach { key -> value = (value as? Map<*, *>)?.get(key) }
    return value as V?
}

/** A map of the pairs whose value is not null. */
fun <K, V : Any> safeMapOf(vararg pairs: Pair<K, V?>): Map<K, V> =
    pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
