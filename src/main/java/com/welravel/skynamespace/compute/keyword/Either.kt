/*
 * Tries each alternative in order against one context and returns the first result whose
 * computation and error check do not throw; exceptions are logged and skipped, and if every
 * alternative fails an IllegalStateException naming the list is thrown.
 */
package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.*
import com.welravel.skynamespace.compute.model.*
import com.welravel.skynamespace.extensions.*

data class Either(
    val these: Computed<DecodableList<This>>,
    override var logger: SkyLogger = computeLogger
) : ComputeKeyword, NamespaceLogger {
    override val component get() = NamespaceComponent.COMPUTE
    override val emoji: String
        get() = "🖥"

    override fun toString(): String =
        "+-- Either:\n" +
                "${indentString(0)}+-- these: ${these}"

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[${identityHashCode}] About to evaluate:\n${this}" }
        // The list itself is computed once, before any alternative is tried.
        val value = these.compute(context).value
        var result: AnyStoredData? = null
        // The first entry that computes without an error wins.
        value.firstOrNull { item ->
            result = try {
                item.compute(context).throwIfAnyStoredError()
            } catch (e: Exception) {
                computeLogger.i(
                    "Compute",
                    "Exception thrown in try fail with null [${e.message}]"
                )
                // Null marks this alternative as failed, so firstOrNull moves on to the next one.
                null
            }
            result != null
        } ?: throw IllegalStateException("Either failed $value")
        // Cannot be null here, because firstOrNull only returns an item right after result was set
        // non-null.
        return result!!
    }

}
