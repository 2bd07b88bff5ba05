/*
 * Builds a Price.Value from a JSON object whose "amount" and "currency" members are each wrapped
 * in a Computed. A member holding a JSON object is handed to ComputedFactory.init with a type
 * token for Double or Currency. Any other element, such as a plain number or string, becomes a
 * Computed built directly around the stored data. Both members are required: each is checked right
 * after it is read, so a missing amount is reported before currency is examined.
 */
package com.welravel.skynamespace.compute.keyword.text.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.getComputeLogger
import com.welravel.skynamespace.compute.keyword.text.Currency
import com.welravel.skynamespace.compute.keyword.text.Price
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class PriceValueDeserializer : JsonDeserializer<Price.Value>, NamespaceLogger {
    override val logger: SkyLogger = getComputeLogger()

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\ud83e\udd84"

    @Suppress("MagicNumber")
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Price.Value {
        debug { "json is [$json]" }

        // The type check runs first, so only JSON objects reach the member lookups.
        if (json == null || json.isJsonObject.not()) throw IllegalArgumentException("Invalid JSON for Price.Value [$json]")

        val obj = json.asJsonObject

        // For example, {"amount": 12.5} takes the non-object branch here and builds a Computed
        // around the primitive 12.5. It then fails at the currency check below.
        val amount: Computed<Double>? = if (obj.has("amount")) {
            AnyStoredData(obj["amount"]).let { data ->
                if (data.isJsonObject) ComputedFactory.init(data.asJsonObject, object : TypeToken<Double>() {})
                else Computed(null, null, data, object : TypeToken<Double>() {})
            }
        } else null

        // A missing amount throws IllegalStateException before currency is looked at, so the error
        // names only this first absent member.
        if (amount == null) error("Missing [amount] property in [$obj]")

        val currency: Computed<Currency>? = if (obj.has("currency")) {
            AnyStoredData(obj["currency"]).let { data ->
                if (data.isJsonObject) ComputedFactory.init(data.asJsonObject, object : TypeToken<Currency>() {})
                else Computed(null, null, data, object : TypeToken<Currency>() {})
            }
        } else null

        // After both checks, amount and currency are smart-cast to non-null, which the Price.Value
        // constructor relies on.
        if (currency == null) error("Missing [currency] property in [$obj]")

        return Price.Value(amount, currency)
    }
}
