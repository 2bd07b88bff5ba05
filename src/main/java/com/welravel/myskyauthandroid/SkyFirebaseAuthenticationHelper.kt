package com.welravel.myskyauthandroid

/**
 * On duplicate keys, the later pair wins, as with mapOf.
 */
fun tagData(vararg pairs: Pair<String, Any>): Map<String, Any> {
    return mapOf(*pairs)
}
