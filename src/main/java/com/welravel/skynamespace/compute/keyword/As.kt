package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.KeyValue
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.ComputeKeyword
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.extension.valueAsSmallestHolder
import com.welravel.skynamespace.compute.getComputeLogger
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.util.JavaScript

/**
 * Evaluates a JavaScript expression with each context entry bound to a variable of its key.
 */
data class As(
    val context: Computed<List<KeyValue<String, Computed<AnyStoredData>?>>>,
    val expression: Computed<String>,
    val javaScript: JavaScript,
    override var logger: SkyLogger = getComputeLogger()
) : ComputeKeyword, NamespaceLogger {

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\uD83D\uDDA5"

    /**
     * Variables are bound from the context before the expression is computed; for a repeated key,
     * the last entry wins.
     */
    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[$identityHashCode] About to evaluate - $this" }
        // A context that doesn't hold a list binds no variables instead of failing.
        @Suppress("UNCHECKED_CAST")
        val entries = this.context.data.value as? List<KeyValue<String, Computed<AnyStoredData>?>> ?: emptyList()
        // An entry without a value is bound to null
        val variables = entries.associate { (key, value) -> key to value?.let { compute(it, context).value } }
        val script = compute(expression, context)
        // The cast only changes the static type; null values from entries without a value stay in
        // the map.
        @Suppress("UNCHECKED_CAST")
        val result = javaScript.eval(script, variables as kotlin.collections.Map<String, Any>)
        debug { "[$identityHashCode] Evaluated - got [$result]" }
        // A CharSequence result is stored as a String and numbers are narrowed by
        // valueAsSmallestHolder; anything else is kept as it is.
        return AnyStoredData(
            when (result) {
                is CharSequence -> result.toString()
                is Number -> result.valueAsSmallestHolder()
                else -> result
            }
        )
    }

    override fun toString(): String = "As: context: [$context], expression: [$expression]"
}
