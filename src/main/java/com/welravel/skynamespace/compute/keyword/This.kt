/*
 * Returns a computed value only when an optional guard expression holds. If there is no guard, the
 * value is always computed.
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
import com.welravel.skynamespace.extensions.identityHashCode

data class This(
    val value: Computed<AnyStoredData>,
    val condition: Computed<Boolean>? = null,
    override var logger: SkyLogger = computeLogger
) : ComputeKeyword, NamespaceLogger {

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[$identityHashCode] About to evaluate - $this" }

        // A null condition counts as true. Any Exception thrown while computing the condition is
        // swallowed and treated as false, so the caller gets the IllegalStateException below
        // instead of the original error.
        val condition = try {
            condition?.let { compute(it, context) } ?: true
        } catch (exception: Exception) {
            false
        }

        if (condition) {
            // The value is computed only after the guard passes, so its evaluation and errors are
            // skipped when the condition fails.
            val result = compute(value, context)
            debug { "[$identityHashCode] Evaluated - got [$result]" }
            return result
        }

        // Both a false condition and a failed condition end here.
        throw IllegalStateException("Condition is false")
    }

    override fun toString(): String {
        return "This: [value: $value, condition: $condition]"
    }

    override val component = NamespaceComponent.COMPUTE
    override val emoji = "🖥"
}
