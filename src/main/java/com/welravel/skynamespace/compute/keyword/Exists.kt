/*
 * Evaluates a nested computation and returns a boolean wrapped in AnyStoredData that says whether
 * it produced a usable value. compute runs the inner Computed against the context and turns any
 * thrown Exception into null. Null results and error results both become false. Only a non-error
 * result reaches checkJsonObjectExists, which applies extra rules to JSON objects and accepts
 * every other kind of value.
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
import com.welravel.skynamespace.extensions.identityHashCode

data class Exists(val value: Computed<AnyStoredData>?, override var logger: SkyLogger = getComputeLogger()) :
    ComputeKeyword,
    NamespaceLogger {

    override val emoji get() = "\uD83D\uDDA5"

    override val component = NamespaceComponent.COMPUTE

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[${this.identityHashCode}] About to evaluate:\n${this}" }

        // Only Exception is caught, so a failing inner evaluation is logged and then yields false
        // instead of reaching the caller; other Throwables still propagate.
        val result = try {
            value?.compute(context)
        } catch (e: Exception) {
            getComputeLogger().i("Compute", "Exception thrown in try fail with null [${e.message}]")
            null
        }

        debug { "[${this.identityHashCode}] Evaluated - got [$result] not an error = [${result?.isNotError}]" }

        // Traced cases: a null value or null result gives false, an error result gives false,
        // {"a": 1} gives true, and {} gives false.
        val jsonObjectExistsAsNotNull = result?.let {
            if (it.isNotError) {
                checkJsonObjectExists(it)
            } else {
                false
            }
        } ?: false

        // The result is always a boolean value and never an error, even when evaluation failed.
        return AnyStoredData(jsonObjectExistsAsNotNull)
    }

    // A JSON object counts as missing when it is empty or its "date" is 0; anything else exists.
    private fun checkJsonObjectExists(result: AnyStoredData): Boolean {
        return when (result.isJsonObject) {
            true -> {
                val asJsonObject = result.asJsonObject
                when {
                    // Checked before size, so {"date": 0} is missing even though it has one entry;
                    // a "date" that cannot be read as a number is not treated as 0.
                    asJsonObject.has("date") && runCatching { asJsonObject.get("date").asInt }.getOrNull() == 0 -> {
                        false
                    }

                    asJsonObject.size() == 0 -> {
                        false
                    }

                    else -> {
                        true
                    }
                }
            }

            else -> {
                // Arrays and primitives, including the number 0, count as existing; only JSON
                // objects go through the checks above.
                true
            }
        }
    }

    override fun toString(): String = "Exists:\nvalue: $value"
}
