/*
 * Evaluates a computed index against a computed list and returns the element found there,
 * optionally counting from the end. An out-of-range index does not throw: it comes back as a
 * stored error value that callers receive like any other result.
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
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.extensions.getIdentityHashCode

data class ArraySubscript(
    val index: Computed<Int>,
    val of: Computed<DecodableList<AnyStoredData>>,
    val reversed: Computed<Boolean>?,
    override var logger: SkyLogger = computeLogger
) : ComputeKeyword, NamespaceLogger {

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\ud83d\udda5"

    /**
     * Evaluates the index, then the list, then the optional flag, all against the same context.
     */
    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[${getIdentityHashCode()}] About to evaluate - ${this}" }
        val indexOfValue = index.compute(context)

        val decodableList = of.compute(context)
        val list = decodableList.value
        // An absent reversed expression counts as false, so indexing starts from the front.
        val reversedValue = reversed?.compute(context) ?: false
        debug { "Properties are ${indexOfValue}, ${list}, ${reversedValue}" }


        val valueAtIndex =
            try {
                if(reversedValue) {
                    // Indexes into a reversed copy, so with list [a, b, c] index 0 yields c and
                    // index 2 yields a.
                    list.reversed()[indexOfValue]
                } else {
                    list[indexOfValue]
                }
            } catch (e: IndexOutOfBoundsException) {
                AnyStoredData(AnyStoredError("Index is out of bounds [${e.message}]"))
            }

        return valueAtIndex
    }

    override fun toString(): String {
        return "ArraySlice: index: [$index], of: [$of], reversed [$reversed]"
    }
}
