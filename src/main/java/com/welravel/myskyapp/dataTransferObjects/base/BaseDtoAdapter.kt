/*
 * Pairs a Gson TypeToken describing T with a mapping from T to R.
 */
package com.welravel.myskyapp.dataTransferObjects.base

import com.google.gson.reflect.TypeToken

interface BaseDtoAdapter<T, R> {

    val typeToken: TypeToken<T>

    fun map(data: T): R
}
