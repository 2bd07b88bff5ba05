/*
 * Sorts a computed list of stored data with an optional chain of predicates and returns the sorted
 * values as new stored data. compute evaluates the list, turns each predicate into a pairwise
 * ordering function once, then asks those functions in turn for each pair.
 */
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
import com.welravel.skynamespace.extensions.inspect

data class ArraySort(
        val array: Computed<DecodableList<AnyStoredData>>,
        val predicates: List<Predicate>?,
        override var logger: SkyLogger = getComputeLogger()
) : ComputeKeyword, NamespaceLogger {
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\uD83D\uDDA5"

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[${this.identityHashCode}] About to evaluate - $this" }

        val syncedList: DecodableList<AnyStoredData> = array.compute(context)

        val sortedValues = syncedList.value.let {
            // With null predicates the elvis below returns the list unchanged. An empty predicate
            // list gives a comparator that always returns 0, and since sortedWith is stable, the
            // order also stays as it was.
            predicates?.map { it.areInIncreasingOrder(context) }?.let { predicates ->
                // The first predicate giving a non-null result for a pair decides its order
                it.sortedWith(Comparator { left, right ->
                    var result: Boolean? = null
                    // found is the first function that gives a non-null answer, and result keeps
                    // that answer from inside the lambda.
                    val found = predicates.firstOrNull { areInIncreasingOrder ->
                        result = areInIncreasingOrder(left, right)
                        return@firstOrNull result != null
                    }
                    when {
                        found != null -> {
                            debug { "\uD83D\uDD79 Matching predicate result [$result] [${left.value}] [${right.value}" }
                            // A true result orders left first; false checks the reverse order, so
                            // two elements the predicate calls equal, each returning false, are
                            // reported as 0.
                            when (result) {
                                true -> -1
                                else -> if (found(right, left) == true) 1 else 0
                            }
                        }
                        else -> {
                            debug { "No matching predicate" }
                            // Pairs that no predicate can rank count as equal and keep their input
                            // order.
                            0
                        }
                    }
                })
            } ?: it
        }

        debug { "ARRAY IS NOW [${syncedList.value.inspect()}]" }

        // Each element's inner value is unwrapped, so the result holds plain values.
        return AnyStoredData(sortedValues.map { it.value })
    }

    override fun toString(): String {
        return "ArraySlice: array: [$array], predicates: [$predicates]"
    }
}
