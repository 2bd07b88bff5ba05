/*
 * Splits a computed list into groups in one of two ways: by a key computed for each element, or
 * into chunks sized by a computed list of counts. compute evaluates the array against a copy of
 * the context, then passes the list to handleGroupBy or handleGroupInto. Supplying both options or
 * neither returns an AnyStoredData wrapping an AnyStoredError rather than throwing. For keyed
 * grouping, each element is written into the given context under Context.Key.Element before the
 * key expression is computed.
 */
package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute.Context
import com.welravel.skynamespace.compute.ComputeKeyword
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.welravel.skynamespace.compute.model.GroupedCollection
import com.welravel.skynamespace.compute.model.Overflow
import com.welravel.skynamespace.compute.model.Remainder
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.extensions.getIdentityHashCode

data class ArrayGroup(
    val array: Computed<DecodableList<AnyStoredData>>,
    val into: Into?,
    val by: By?,
    override var logger: SkyLogger = computeLogger
) : ComputeKeyword, NamespaceLogger {
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE
    override val emoji: String
        get() = "🖥"

    data class Into(
        val counts: Computed<DecodableList<Int>>,
        val overflow: Computed<Overflow>?,
        val remainder: Computed<Remainder>?
    )

    data class By(
        val value: Computed<AnyStoredData>,
        val order: Computed<PredicateOrder>?
    )

    private fun evaluateIndex(by: By, context: Context): AnyStoredData {
        return compute(by.value, context)
    }

    /**
     * Groups are kept as key-to-values pairs in first-seen order, and keys are matched with ==. A
     * key equal to an existing group's key appends to that group; any other key starts a new
     * group. For example, elements a, b, c with keys 1, 2, 1 give [[a, c], [b]].
     */
    private fun groupValues(element: AnyStoredData, groups: MutableList<Pair<Any, List<Any?>>>, index: AnyStoredData) {
        debug { "groupValue [$element] index [$index]" }
        groups.find { it.first == index.value }?.let {
            (it.second as MutableList<Any?>).add(element.value)
        } ?: groups.add(index.value!! to mutableListOf(element.value))
    }

    private fun handleGroupBy(list: List<Any?>, by: By, context: Context): AnyStoredData {
        val groups = mutableListOf<Pair<Any, List<Any?>>>()

        list.forEach {
            // Raw elements are wrapped so the key expression always sees AnyStoredData, while the
            // group itself stores the unwrapped value.
            val element = if (it is AnyStoredData) {
                it
            } else {
                AnyStoredData(it)
            }
            context.data[Context.Key.Element] = element
            groupValues(element, groups, evaluateIndex(by, context))
        }

        // Sorting compares the keys' string forms, so numeric keys 10 and 9 sort ascending as "10"
        // then "9". Without an order, groups keep first-seen order. Only the value lists are
        // returned, and the keys are dropped.
        when (val order = by.order?.let { compute(it, context) }) {
            PredicateOrder.ASCENDING -> groups.sortBy { it.first.toString() }
            PredicateOrder.DESCENDING -> groups.sortByDescending { it.first.toString() }
            else -> {}
        }

        return AnyStoredData(groups.map { it.second })
    }

    /**
     * Overflow and remainder both default to TRIMMED when absent; how the counts split the list is
     * left to GroupedCollection.
     */
    private fun handleGroupInto(list: List<AnyStoredData>, into: Into, context: Context): AnyStoredData {
        var overflow = into.overflow?.let { compute(it, context) }
        val remainder = into.remainder?.let { compute(it, context) }

        val counts = compute(into.counts, context)

        overflow = overflow ?: Overflow.TRIMMED

        return AnyStoredData(
            GroupedCollection(
                list,
                counts.value.toIntArray(),
                overflow,
                remainder ?: Remainder.TRIMMED
            )
        )
    }

    override fun compute(context: Context): AnyStoredData {
        debug { "[${this.getIdentityHashCode()}] About to evaluate - $this" }
        // Only the array is evaluated against a copy; grouping uses the given context
        val arrayContext = context.copy()
        val array = compute(array, arrayContext)

        val list = array.value

        return if (by != null && into != null) {
            AnyStoredData(AnyStoredError("Invalid ArrayGroup both into and by provided"))
        } else if (by != null) {
            handleGroupBy(list, by, context)
        } else if (into != null) {
            handleGroupInto(list, into, context)
        } else {
            AnyStoredData(AnyStoredError("!!! Invalid ArrayGroup by and into are null"))
        }
    }

    override fun toString() = "ArrayGroup: into: [$into], by: [$by], array: $array"
}
