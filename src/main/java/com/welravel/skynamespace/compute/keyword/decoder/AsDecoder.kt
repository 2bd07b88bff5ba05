/*
 * Decodes a JSON object into an As keyword: the optional "context" array becomes a list of
 * key/value pairs whose values are Computed items, the required "expression" becomes a Computed
 * string, and both are handed to As together with the shared JavaScriptProvider instance and the
 * compute logger. JSON objects are passed to ComputedFactory.init for further decoding, while
 * other elements are wrapped directly in AnyStoredData. Malformed input ends in an exception
 * rather than a partial result.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.KeyValue
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.getComputeLogger
import com.welravel.skynamespace.compute.keyword.As
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.util.JavaScriptProvider
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

internal object AsDecoder : Decoder<As> {

    /**
     * Walks the context array in order, keeping duplicate keys, and pairs each entry's "key"
     * string with a Computed built from its "value". An entry without "value" yields a null value,
     * and an entry without "key" fails when asString is called on the null lookup.
     */
    private fun getContextProperty(element: JsonArray): List<KeyValue<String, Computed<AnyStoredData>?>> {
        val contextProperty = mutableListOf<KeyValue<String, Computed<AnyStoredData>?>>()
        element.forEach {
            val key = it.asJsonObject["key"].asString
            var value: Computed<AnyStoredData>? = null
            val typeToken = object : TypeToken<AnyStoredData>() {}
            if (it.asJsonObject.has("value")) {
                val v = it.asJsonObject["value"]
                if (v.isJsonPrimitive) {
                    value = Computed(
                        type = typeToken,
                        data = AnyStoredData(v)
                    )
                } else if (v.isJsonObject) {
                    // "{returns}" is checked before "defaultValue", so an object carrying both
                    // keys goes to ComputedFactory.init. An object with neither key is rejected.
                    value = if (v.asJsonObject.has("{returns}")) {
                        ComputedFactory.init(v.asJsonObject, object : TypeToken<AnyStoredData>() {})
                    } else if (v.asJsonObject.has("defaultValue")) {
                        // A value that only declares a default resolves to missing data
                        Computed(
                            null,
                            null,
                            AnyStoredData(
                                AnyStoredError("Missing data")
                            ),
                            typeToken
                        )
                    } else {
                        error("Unexpected value for value [$v]")
                    }
                } else if (v.isJsonArray) {
                    value = Computed(
                        null,
                        null,
                        AnyStoredData(v),
                        typeToken
                    )
                } else {
                    // Reached for a JSON null value, which is neither a primitive, an object nor
                    // an array.
                    error("Unexpected value for value [$v]")
                }
            }
            contextProperty.add(
                KeyValue(key, value)
            )
        }
        return contextProperty
    }

    override fun from(element: JsonElement): As {
        if (!element.isJsonObject) {
            error("As JSON is not valid [$element]")
        }

        val jsonObject = element.asJsonObject

        // A missing "context" key leaves context null. A present one must be an array, or
        // asJsonArray throws.
        val context = jsonObject.takeIf {
            it.has("context")
        }?.get("context")?.asJsonArray?.let { element ->
            getContextProperty(element)
        }

        val expression = jsonObject.takeIf {
            it.has("expression")
        }?.get("expression")?.let { element ->
            AnyStoredData(element).let {
                if (it.isJsonObject) {
                    ComputedFactory.init(it.asJsonObject, object : TypeToken<String>() {})
                } else {
                    Computed(
                        null,
                        null,
                        it,
                        object : TypeToken<String>() {}
                    )
                }
            }
        }

        // Kotlin's error never returns, so expression is smart-cast to non-null for the As call
        // below.
        if (expression == null) {
            error("Missing [expression] property in [$jsonObject]")
        }

        // The decoded list, or null when no context was given, is wrapped in AnyStoredData and
        // typed as the list of pairs. It is sent through ComputedFactory.init only if
        // AnyStoredData reports a JSON object.
        val contextRef = AnyStoredData(context).let {
            if (it.isJsonObject) {
                ComputedFactory.init(
                    it.asJsonObject,
                    object : TypeToken<List<KeyValue<String, Computed<AnyStoredData>?>>>() {}
                )
            } else {
                Computed(
                    null,
                    null,
                    it,
                    object : TypeToken<List<KeyValue<String, Computed<AnyStoredData>?>>>() {}
                )
            }
        }

        // JavaScriptProvider.instance must be set before decoding, otherwise checkNotNull throws
        // IllegalStateException with the message below.
        return As(
            context = contextRef,
            expression = expression,
            javaScript = checkNotNull(
                value = JavaScriptProvider.instance,
                lazyMessage = {
                    "JavaScriptProvider instance is null"
                }
            ),
            logger = getComputeLogger()
        )
    }
}
