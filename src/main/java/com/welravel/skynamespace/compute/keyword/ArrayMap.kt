package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.ComputeKeyword
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.extensions.typeOf
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.welravel.skynamespace.extensions.getIdentityHashCode
import com.google.gson.JsonObject

/**
 * ArrayMap: List<T>
 * Maps an array of values using the properties of [copy]
 *
 * Arguments:
 * over: Array of objects to map over
 * copy: Properties of the object to copy
 * intoSelf: Copy values into the same object to return a full array of mapped objects. Default is false.
 * flattened: Flatten resulting array. Default is false.
 */
data class ArrayMap(
    val over: Computed<DecodableList<AnyStoredData>>,
    val copy: Computed<DecodableList<Copy>>?,
    val intoSelf: Computed<Boolean>?,
    val flattened: Computed<Boolean>?,
    override var logger: SkyLogger = computeLogger
) : ComputeKeyword, NamespaceLogger {
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\uD83D\uDDA5"

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[${getIdentityHashCode()}] About to evaluate - $this" }
        val over = over.compute(context).value

        // A missing intoSelf counts as false, so each item is built from a fresh empty object and
        // keeps only the copied properties.
        val intoSelf = intoSelf?.compute(context) ?: false

        // Without copy, the items pass through unchanged, and only flattening can alter the
        // output.
        val result = if (this.copy != null) {
            over.map {
                // When copying into self the item's own properties are filled,
                // otherwise the new value is built from an empty object
                // Reuse existing Map keyword to handle keyword computations
                Map(
                    Computed(data = it, type = typeOf<AnyStoredData>()),
                    Computed(
                        data = if (intoSelf) it else AnyStoredData(JsonObject()),
                        type = typeOf<AnyStoredData>()
                    ),
                    this.copy
                ).compute(context)
            }
        } else {
            over
        }

        val flattened = flattened?.compute(context) ?: false

        val finalResult: AnyStoredData = if (flattened) {
            // Flattening goes one level deep only: [[1,[2]]] becomes [1,[2]], not [1,2].
            val flattened: MutableList<Any?> = arrayListOf()

            result.forEach { resultItem ->
                val items = resultItem.anyArray()

                // Array items may be stored-data wrappers or raw values, so each is unwrapped to
                // its raw value. An item that is not an array is appended whole, so [[1,2],3]
                // flattens to [1,2,3].
                flattened.addAll(items?.map {
                    if (it is AnyStoredData) it.value
                    else it
                } ?: listOf(resultItem.value))
            }

            AnyStoredData(flattened)
        } else {
            // The result is rewrapped as a single list of raw values, so the keyword returns one
            // stored-data value rather than a list of wrappers.
            AnyStoredData(result.map { it.value })
        }

        return finalResult
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Two instances with identical arguments but different loggers are not equal. This keeps
        // equality consistent with hashCode, which also includes the logger.
        return other is ArrayMap
                && over == other.over
                && copy == other.copy
                && intoSelf == other.intoSelf
                && flattened == other.flattened
                && logger == other.logger
    }

    override fun hashCode(): Int {
        // Each optional argument that is null adds 0 before the next multiply by 31.
        var result = over.hashCode()
        result = 31 * result + (copy?.hashCode() ?: 0)
        result = 31 * result + (intoSelf?.hashCode() ?: 0)
        result = 31 * result + (flattened?.hashCode() ?: 0)
        result = 31 * result + (logger.hashCode())

        return result
    }

    override fun toString() = "ArrayMap: over: [$over], copy: [$copy], intoSelf: [$intoSelf], flattened: [$flattened]"
}
