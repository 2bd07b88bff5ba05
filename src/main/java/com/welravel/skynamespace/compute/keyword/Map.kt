package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.ComputeKeyword
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.getComputeLogger
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.welravel.skynamespace.extensions.identityHashCode
import com.google.gson.JsonObject

/**
 * Builds a value by copying parts of [src] into [dst] (an empty object when absent), one [Copy] at a time.
 */
data class Map(
    val src: Computed<AnyStoredData>,
    val dst: Computed<AnyStoredData>?,
    val copy: Computed<DecodableList<Copy>>?,
    override var logger: SkyLogger = getComputeLogger()
) : ComputeKeyword, NamespaceLogger {

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\uD83D\uDDA5"

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[$identityHashCode] About to evaluate - $this" }
        // src is computed and passed through throwIfAnyStoredError before dst or any copy is
        // computed.
        val source = compute(src, context).throwIfAnyStoredError()
        // Copies write into dst in place, so they go to a copy of it, never to the stored value
        val destination = AnyStoredData(dst?.let { compute(it, context).jsonElement?.deepCopy() } ?: JsonObject())
        // Copies run in list order on the same destination, so a later copy can overwrite an
        // earlier one's write. Without a copy list, dst comes back unchanged.
        copy?.let { compute(it, context).value }?.forEach { it.from(source, destination, context) }
        debug { "[$identityHashCode] Evaluated - got [$destination]" }
        // A dst that is absent, or computes to no JSON element, gives an empty object.
        return destination
    }

    override fun toString(): String = "Map: src: [$src], dst: [$dst], copy: [$copy]"
}
