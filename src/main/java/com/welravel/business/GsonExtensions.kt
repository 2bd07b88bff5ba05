package com.welravel.business

import com.google.gson.internal.LinkedTreeMap

/**
 * Converts a Gson LinkedTreeMap to a HashMap.
 */
fun <T, Y> LinkedTreeMap<T, Y>.toHashMap(): HashMap<T, Y> {
    val hashMap = HashMap<T, Y>()
    // Copies every entry; the list that map builds is thrown away, and key order is not kept by
    // HashMap.
    this.map {
        hashMap[it.key] = it.value
    }
    return hashMap
}
