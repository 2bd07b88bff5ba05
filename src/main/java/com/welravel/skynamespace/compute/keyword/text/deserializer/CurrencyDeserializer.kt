/*
 * A Gson deserializer that reads a Currency from a single JSON primitive holding a tag string. The
 * tag is matched against the sky currency tags for GBP, EUR and USD. The raw JSON is logged at
 * debug level under the compute component, and any other input is rejected with
 * IllegalArgumentException.
 */
package com.welravel.skynamespace.compute.keyword.text.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.text.Currency
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class CurrencyDeserializer : JsonDeserializer<Currency>, NamespaceLogger {
    override val emoji: String
    get() = "🦄"

    /**
     * Debug output goes to the shared computeLogger.
     */
    override val logger: SkyLogger = computeLogger

    override val component: NamespaceComponent
    get() = NamespaceComponent.COMPUTE

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Currency {
        debug {
            "json is [$json]"
        }

        // Null, objects and arrays are rejected here. A number or boolean primitive passes this
        // check and is read through its string form.
        if (json == null || !json.isJsonPrimitive) {
            throw IllegalArgumentException("Invalid JSON for Currency [$json]")
        }

        val tag = TagInfo.init(json.asString)

        // The checks run in the order GBP, EUR, USD, and the first isOf match wins. A tag that
        // matches none of them reaches else and throws, so the Gson parse fails instead of
        // producing a null Currency.
        return when {
            tag.isOf(sky.type.currency.GBP) -> {
                Currency.GBP
            }
            tag.isOf(sky.type.currency.EUR) -> {
                Currency.EUR
            }
            tag.isOf(sky.type.currency.USD) -> {
                Currency.USD
            }
            else -> {
                throw IllegalArgumentException("Unsupported currency type $json")
            }
        }
    }
}
