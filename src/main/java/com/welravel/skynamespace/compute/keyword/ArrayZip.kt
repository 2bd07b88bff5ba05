/*
 * Combines several computed lists into one result by evaluating the source lists, unwrapping their
 * elements and passing them to FlatZippedCollections. The optional flattened flag picks the output
 * shape: the combined iterable as is, or a GroupedCollection whose chunk size is the number of
 * sources. For example, three sources give chunks of three. Every output element is rewrapped as
 * AnyStoredData.
 */
package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.ComputeKeyword
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.welravel.skynamespace.compute.model.FlatZippedCollections
import com.welravel.skynamespace.compute.model.GroupedCollection
import com.welravel.skynamespace.compute.model.Overflow
import com.welravel.skynamespace.extensions.identityHashCode

data class ArrayZip(
    val together: Computed<DecodableList<DecodableList<AnyStoredData>>>,
    val flattened: Computed<Boolean>?,
    override var logger: SkyLogger = computeLogger
): ComputeKeyword, NamespaceLogger {

    /**
     * Evaluates together before flattened, both against the same context.
     */
    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[${identityHashCode}] About to evaluate - $this" }
        val zipSources = together.compute(context)
        // A null flattened expression counts as false, so grouping is the default.
        val shouldFlatten = flattened?.compute(context) ?: false

        // With no sources, an empty list is returned before any zip or grouping object is built.
        if (zipSources.value.isEmpty()) return AnyStoredData(listOf<Nothing>())

        // Either a flat interleaved list, or grouped back into chunks of one item per source
        return AnyStoredData(
            FlatZippedCollections(
                zipSources.value.map { it.value.map(AnyStoredData::value) }
            )
                .run { if (shouldFlatten) asIterable() else GroupedCollection(this, intArrayOf(zipSources.value.size), Overflow.PATTERNED) }
                .map(::AnyStoredData)
        )
    }

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\ud83d\udda5"

    override fun toString(): String = "ArrayZip: together: [$together], flattened: [$flattened]"

}
