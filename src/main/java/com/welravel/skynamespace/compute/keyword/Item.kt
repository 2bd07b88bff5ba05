/*
 * Resolves a list of coding keys against the element stored in a compute context and returns the
 * value found there. compute reads the Element entry from the context, looks up keyPath on it and
 * logs before and after the lookup. A missing key becomes a stored error value instead of an
 * exception.
 */
package com.welravel.skynamespace.compute.keyword

import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.ComputeKeyword
import com.welravel.skynamespace.compute.exception.CodingKeyNotFoundException
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.CodingKey
import com.welravel.skynamespace.compute.model.get
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.kotlinlogger.SkyLogger

/**
 * Keyword used in compute string to get a value from `Element`
 *
 * - parameter keyPath: Keys (coding keys) to get the value from `Element`.
 * - parameter logger: logger used to log debug information.
 */
public data class Item internal constructor(
    val keyPath: List<CodingKey>,
    override var logger: SkyLogger = computeLogger
) : ComputeKeyword, NamespaceLogger {

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE
    override val emoji: String
        get() = "\uD83D\uDDA5"

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[${this.identityHashCode}] - About to evaluate - $this context $context" }
        // A context with no Element entry throws IllegalStateException, while an entry of another
        // type fails the cast.
        val element = context.data[Compute.Context.Key.Element] as AnyStoredData?
            ?: error("Missing element data in context for $this")
        // Only CodingKeyNotFoundException is caught, so any other exception from get reaches the
        // caller.
        val data = try {
            element.get(keyPath).also {
                debug { "[${this.identityHashCode}] - going to return [$it]" }
            }
        } catch (exception: CodingKeyNotFoundException) {
            debug { "missing data" }
            // The error is returned as ordinary data.
            AnyStoredData(AnyStoredError("Unable to get data for [$keyPath]"))
        }
        return data
    }

    override fun toString(): String {
        // This text appears in the debug messages and in the missing-element error above.
        return "Item: value: $keyPath"
    }
}
