package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.ComputeKeyword
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.exception.ComputeException
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.welravel.skynamespace.extensions.identityHashCode

/**
 * Defines a predicate on an array and returns the filtered array.
 *
 * @param array $array - to filter
 * @param predicate to apply to the array
 * @return A new array containing all matching objects that met the `predicate` OR an empty array.
 *
 */
data class ArrayFilter(
    val array: Computed<DecodableList<AnyStoredData>>,
    val predicate: Computed<Boolean>,
    override var logger: SkyLogger = computeLogger,
) : ComputeKeyword,
    NamespaceLogger {

    /**
     * Evaluates whether the specified [element] passes the predicate filter.
     *
     * @param T The type of the element.
     * @param element The element to be filtered.
     * @param localContext The computation context.
     * @return `true` if the element passes the predicate filter, `false` otherwise.
     */
    private fun <T> applyPredicate(
        element: T,
        localContext: Compute.Context,
    ): Boolean {
        // The predicate reads the current item from the Element key, so it must be set before
        // compute; raw values are wrapped so the key always holds AnyStoredData.
        localContext.data[Compute.Context.Key.Element] = when (element) {
            is AnyStoredData -> element
            else -> AnyStoredData(element)
        }
        val result = predicate.compute(localContext)
        debug { "[$identityHashCode] - ArrayFilter [$element]  result [$result] ******" }
        return result
    }

    /**
     * Retrieves the namespace component for this object.
     *
     * @return The namespace component.
     */
    override val component: NamespaceComponent get() = NamespaceComponent.COMPUTE

    override val emoji: String get() = "\uD83D\uDDA5"

    /**
     * Converts the instance of [ArrayFilter] to a string representation.
     *
     * @return A string representation of the [ArrayFilter].
     */
    override fun toString(): String =
        "ArrayFilter: array: $array, predicate: $predicate"

    /**
     * A ComputeException from the array ends the whole filter; a predicate that cannot be
     * computed, and has no default, drops only its element.
     */
    @Throws(ComputeException::class)
    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[$identityHashCode] About to evaluate - $this" }
        // Work on a copy so the Element key written per item never leaks into the caller's
        // context; the same copy is reused for every element, so each write replaces the previous
        // one.
        val localContext = context.copy()

        // The array is evaluated in the local context, before any Element key has been set.
        val decodable: DecodableList<AnyStoredData> = array.compute(localContext)

        // Items that fail the predicate are dropped in their original order; an empty list yields
        // an empty result.
        val encodables = (decodable.value as List<Any>).filter { pred ->
            debug { "[$identityHashCode] - About to check predicate for $pred" }
            applyPredicate(pred, localContext)
        }

        // Matching items are unwrapped back to plain values so the result does not nest
        // AnyStoredData inside AnyStoredData.
        val unwrapped = encodables.map { pred ->
            when (pred) {
                is AnyStoredData -> pred.value
                else -> pred
            }
        }

        return AnyStoredData(unwrapped)
    }
}
