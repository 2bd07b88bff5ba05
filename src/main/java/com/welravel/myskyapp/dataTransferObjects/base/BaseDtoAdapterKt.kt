/*
 * Builds a BaseDtoAdapter from a TypeToken and a lambda; the extension form compiles to the same
 * JVM parameters as the plain function, so it needs its own JVM name.
 */
package com.welravel.myskyapp.dataTransferObjects.base

import com.google.gson.reflect.TypeToken

fun <T, F> createAdapter(
    typeToken: TypeToken<T>,
    mapper: (data: T) -> F
): BaseDtoAdapter<T, F> = object : BaseDtoAdapter<T, F> {

    override val typeToken = typeToken

    // Delegates each call straight to mapper, so its exceptions reach the caller.
    override fun map(data: T) = mapper.invoke(data)
}

/** [createAdapter] in the receiver form that some flatteners call. */
@JvmName("createAdapterFromToken")
fun <T, F> TypeToken<T>.createAdapter(decodingMethod: (data: T) -> F) = createAdapter(this, decodingMethod)
