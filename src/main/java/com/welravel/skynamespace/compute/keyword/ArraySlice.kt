/*
 * Slices a computed list: it evaluates `of`, reverses it when asked, and keeps the items from a
 * start index up to an exclusive end index. The items come back as plain values in one stored
 * value, and a missing bound or flag falls back to 0, the list size or no reversal.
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
import com.welravel.skynamespace.extensions.getIdentityHashCode

data class ArraySlice(
    val from: Computed<Int>?,

    val to: Computed<Int>?,

    val of: Computed<DecodableList<AnyStoredData>>,

    val reversed: Computed<Boolean>?,

    override var logger: SkyLogger = computeLogger
) : ComputeKeyword, NamespaceLogger {
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE
    override val emoji: String
        get() = "\uD83D\uDDA5"

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[${this.getIdentityHashCode()}] About to evaluate - $this" }

        val list = of.compute(context).value

        // An empty list fails here before any index is evaluated, even with no bounds given.
        check(list.isNotEmpty()) { "Of array is empty" }
        var updatedList = list
        val isReversed = reversed?.compute(context) ?: false
        if (isReversed) {
            updatedList = updatedList.reversed()
        }
        // Indices count in the reversed order, so from 0 to 2 over [a, b, c] reversed gives [c,
        // b].
        val fromIndex = from?.compute(context) ?: 0
        val endIndex = to?.compute(context) ?: updatedList.size

        // A start past the size with a larger end passes this check and yields an empty slice.
        check(fromIndex <= endIndex) { "Start index $fromIndex is greater than end index $endIndex" }

        // The end index is exclusive and clamped to the list size
        val slice = updatedList.slice(fromIndex.coerceAtLeast(0) until endIndex.coerceAtMost(updatedList.size))
        val values = arrayListOf<Any?>()
        for (item in slice) {
            // Each item is unwrapped, so the result holds raw values.
            values.add(item.value)
        }
        return AnyStoredData(values)
    }

    override fun toString(): String {
        return "ArraySlice: from: [$from], to: [$to], of: [$of], reversed: [$reversed]"
    }
}
