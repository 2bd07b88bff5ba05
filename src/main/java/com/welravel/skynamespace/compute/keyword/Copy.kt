package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.decoder.CopyDeserializer
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.CodingKey
import com.welravel.skynamespace.compute.model.Decodable
import com.welravel.skynamespace.compute.model.DecodableList
import com.welravel.skynamespace.compute.model.setWithCodingKey
import com.google.gson.annotations.JsonAdapter

/**
 * {
 *   "$copy": $any -> decodable
 *   "to": "$stored.contracts.0.subscriptions.contracts.plans"
 * }
 */

@JsonAdapter(CopyDeserializer::class)
data class Copy(
    val value: Computed<AnyStoredData>,
    val to: Computed<DecodableList<CodingKey>>,
    override var logger: SkyLogger = computeLogger
): Decodable, NamespaceLogger {

    /**
     * Writes into dst in place and returns nothing. A stored error in the evaluated value is
     * thrown before the path is computed, which leaves dst untouched.
     */
    fun from(src: AnyStoredData, dst: AnyStoredData, context: Compute.Context) {
        debug {
            "[$src] to [$dst] - to [$to]"
        }

        // Both the value and the path are evaluated against this copy, so setting Element to src
        // never leaks into the caller's context. Whether copy() also duplicates the data map is
        // not settled here.
        val newContext = context.copy()
        newContext.data[Compute.Context.Key.Element] = src

        // Retrieve the data from the _from_ element
        val data = compute(value, newContext).throwIfAnyStoredError()

        debug {
            "Evaluated value to $data"
        }

        // Compute the data at .to - it can be a path passed as a string
        // or be computed at runtime by a keyword
        val path = compute(to, newContext).value

        debug {
            "Evaluated path $path"
        }

        // Copy the data from [data] to [path] in [dst]
        dst.setWithCodingKey(data, path)

        debug {
            "dst is now [$dst]"
        }

    }
    /**
     * Used only as a marker for this keyword's log output.
     */
    override val emoji: String
        get() = "\ud83d\udda5 \u2702\ufe0f"
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE
}
