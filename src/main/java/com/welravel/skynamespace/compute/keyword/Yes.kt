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

/**
 * True when every "if" condition holds and no "unless" condition does; an absent list sets no condition.
 */
data class Yes(
    val _if: Computed<DecodableList<Boolean>>?,
    val unless: Computed<DecodableList<Boolean>>?,
    override var logger: SkyLogger = getComputeLogger()
) : ComputeKeyword, NamespaceLogger {

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\uD83D\uDDA5"

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[$identityHashCode] About to evaluate - $this" }
        // Both lists are always computed, even when the first one already decides the result.
        val conditions = _if?.let { compute(it, context).value } ?: emptyList()
        val exceptions = unless?.let { compute(it, context).value } ?: emptyList()
        // all() and none() are true on empty lists, so Yes with neither list is true. For example,
        // if [true, true] with unless [false, true] is false.
        return AnyStoredData(conditions.all { it } && exceptions.none { it })
    }

    override fun toString(): String = "Yes: if: [$_if], unless: [$unless]"
}
