/*
 * Evaluates an optional nested computation and reduces its result to a size, returned as
 * AnyStoredData. A missing operand, a thrown exception or an error result each yield 0. Otherwise
 * countForValue unwraps nested AnyStoredData and measures arrays, lists and strings.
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
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.extensions.getIdentityHashCode
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive

data class Count(val of: Computed<AnyStoredData>?, override var logger: SkyLogger = computeLogger) : ComputeKeyword,
    NamespaceLogger {

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "🖥"

    override fun compute(context: Compute.Context) : AnyStoredData {

        debug { "[${this.getIdentityHashCode()}] About to evaluate - $this" }

        var result: AnyStoredData? = null

        // Any exception from the nested evaluation is only logged and leaves result null, so the
        // count falls back to 0 instead of propagating.
        try {
            of?.let { result = compute(it, context); }
        } catch (e: Exception) {
            computeLogger.i("Compute", "Exception thrown in try fail with null [${e.message}]")
        }
        debug { "[${this.getIdentityHashCode()}] - result is [$result]" }

        val data = result
        // An error result is not measured: it counts as 0, the same as a missing value.
        val count = when (data == null || data.any() is AnyStoredError) {
            true -> 0
            else -> countForValue(data)
        }

        return AnyStoredData(count)
    }

    /**
     * Recursively unwraps AnyStoredData until it reaches a measurable value. For example, data
     * wrapping the JSON string primitive "abc" gives 3, while a number primitive or a map gives 0
     * with a warning.
     */
    private fun countForValue(value: Any?) : Int {
        // JsonArray is checked before the generic List branch, and a plain String counts its
        // UTF-16 chars.
        val count = when(value) {
            is JsonArray -> value.size()
            is List<*> -> value.size
            is AnyStoredData -> countForValue(value.value)
            is String -> value.count()
            null -> 0.also { warn { "⚠️ Tried to count for a null value" } }
            is JsonPrimitive -> {
                // Only string primitives have a length here; numbers and booleans fall through to
                // the unsupported warning.
                if (value.isString) {
                    value.asString.length
                } else {
                    0.also { warn { "⚠️ Tried to count for value that is not a supported $value [${value.javaClass}]" } }
                }
            }
            else -> 0.also { warn { "⚠️ Tried to count for value that is not a supported $value [${value.javaClass}]" } }
        }

        return count
    }

    override fun toString(): String {
        return "Count: of: $of"
    }
}
