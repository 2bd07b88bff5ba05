/*
 * Computes the elapsed seconds between two timestamps, each resolved from its own Computed
 * expression against the shared Compute.Context, and returns the result as a fractional number
 * wrapped in AnyStoredData. If from is later than to, the result is negative.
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
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.welravel.skynamespace.extensions.identityHashCode

data class Seconds(
    val from: Computed<SkyTimestamp>,
    val to: Computed<SkyTimestamp>,
    override var logger: SkyLogger = computeLogger
) : ComputeKeyword, NamespaceLogger {

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[$identityHashCode] About to evaluate - $this" }

        // The from expression is computed before to, so any failure in from stops the call before
        // to is evaluated.
        val from = compute(from, context).date
        val to = compute(to, context).date

        // There are MILLI milliseconds in a second
        // So get the difference between the timestamps in ms then divide by MILLI to get seconds
        val seconds = (to - from) / MILLI

        // Example: timestamps 1500 ms apart give 1.5, because the division by a Double keeps the
        // fraction.
        return AnyStoredData(seconds.toDouble())
    }

    override fun toString(): String {
        return "Seconds: from: $from, to: $to"
    }

    companion object {
        /**
         * Declared as a Double so the division does not truncate to whole seconds.
         */
        const val MILLI = 1000.0
    }

    override val component = NamespaceComponent.COMPUTE
    override val emoji = "🖥"
}
