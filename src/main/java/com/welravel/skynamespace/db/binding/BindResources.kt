/*
 * Bundles the logger, store and indices resolver used for binding; the default resolver is built
 * from that same logger and store.
 */
package com.welravel.skynamespace.db.binding

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.db.Store

data class BindResources(
    val logger: SkyLogger,
    val store: Store,
    val indicesResolver: IndicesResolverInterface = IndicesResolver(logger, store)
) {
    fun copyCacheIndices(): BindResources {
        return copy(indicesResolver = indicesResolver.copy())
    }
}
