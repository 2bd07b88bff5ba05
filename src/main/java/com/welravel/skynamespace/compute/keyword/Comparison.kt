/*
 * Evaluates a comparison keyword: both operands and the not flag are computed against the shared
 * context, then combined under one of four operations. Each operand passes through
 * throwIfAnyStoredError before use, and the not flag is computed only after both operands. The
 * boolean outcome is wrapped back into AnyStoredData so it can feed other keywords.
 */
package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.ComputeKeyword
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.exception.ComputeException
import com.welravel.skynamespace.compute.indentLevel
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.AnyStoredError

data class Comparison(
    val operation: Operation,
    val firstOperand: Computed<AnyStoredData>,
    val secondOperand: Computed<AnyStoredData>,
    val not: Computed<Boolean>,
    override var logger: SkyLogger = computeLogger
) : ComputeKeyword, NamespaceLogger {
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\uD83D\uDDA5"

    override fun toString(): String {
        return "Comparison: operation: $operation [$firstOperand] [$secondOperand]"
    }

    /**
     * Treats the second operand's text as a regex and looks for a match anywhere in the first
     * operand's text, not across the whole string: pattern "ab" matches "xaby". The pattern is
     * compiled on every call, and an invalid pattern makes toRegex throw.
     */
    private fun matching(firstOperand: AnyStoredData, secondOperand: AnyStoredData): Boolean {
        val regex = secondOperand.value.toString().toRegex()
        debug { "About to evaluate $regex with $firstOperand ${regex.containsMatchIn(firstOperand.value.toString())}" }
        return regex.containsMatchIn(firstOperand.value.toString())
    }

    @Throws(ComputeException::class, AnyStoredError::class)
    override fun compute(context: Compute.Context): AnyStoredData {
        debug { indentString(indentLevel) + "- About to evaluate - $this" }
        val firstOperand = firstOperand.compute(context).throwIfAnyStoredError()
        val secondOperand = secondOperand.compute(context).throwIfAnyStoredError()
        val not = not.compute(context)

        val result = when (operation) {
            Operation.EQUAL -> firstOperand == secondOperand
            Operation.MATCHING -> matching(firstOperand, secondOperand)
            // GREATER and LESS rely on the ordering AnyStoredData defines through compareTo.
            Operation.GREATER -> firstOperand > secondOperand
            Operation.LESS -> firstOperand < secondOperand
        }
        debug { "${indentString(indentLevel)}- Left [${firstOperand}] Right: [${secondOperand}] [$operation] [${result xor not}]" }
        // Xor inverts the result only when not is true: EQUAL true with not true yields false, and
        // with not false stays true.
        return AnyStoredData(not xor result)
    }
}
