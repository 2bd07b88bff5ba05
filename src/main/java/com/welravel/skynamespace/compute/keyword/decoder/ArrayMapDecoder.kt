/*
 * Turns a JSON object into an ArrayMap keyword by wrapping each property it knows in a Computed.
 * Nested objects go through ComputedFactory.init, and other values become literal Computed data;
 * each one carries the Gson TypeToken of the result it should yield. The over property is
 * required. The copy, into_self and flattened properties are optional and are passed on as null
 * when absent. Non-object input and a missing over both end in IllegalStateException, so callers
 * get a full ArrayMap or an exception.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.keyword.ArrayMap
import com.welravel.skynamespace.compute.keyword.Copy
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object ArrayMapDecoder : Decoder<ArrayMap> {

    // JSON objects are decoded as computed expressions; any other value is kept as literal data.
    override fun from(element: JsonElement): ArrayMap =
        if (element.isJsonObject) {
            with(element.asJsonObject) {
                // has() is true whenever the key exists, so an over given as JSON null still
                // becomes a literal Computed and passes the null check below; only an absent key
                // yields null here.
                val over = if (has("over")) {
                    val data = AnyStoredData(get("over"))
                    if (data.isJsonObject) {
                        // The anonymous TypeToken subclass keeps the generic
                        // DecodableList<AnyStoredData> type at runtime, which a plain class
                        // literal would erase.
                        ComputedFactory.init(data.asJsonObject, object : TypeToken<DecodableList<AnyStoredData>>() {})
                    } else {
                        Computed(null, null, data, object : TypeToken<DecodableList<AnyStoredData>>() {})
                    }
                } else null

                // Because over is checked first, the optional properties are never read when it is
                // missing; $this in the message is the JsonObject taken by with, so the whole
                // input is shown.
                when (over) {
                    null -> throw IllegalStateException("Missing [over] property in [$this]")
                    else -> ArrayMap(
                        over,
                        copy = when {
                            has("copy") -> {
                                val data = AnyStoredData(get("copy"))
                                if (data.isJsonObject) {
                                    ComputedFactory.init(data.asJsonObject, object : TypeToken<DecodableList<Copy>>() {})
                                } else {
                                    Computed(null, null, data, object : TypeToken<DecodableList<Copy>>() {})
                                }
                            }
                            else -> null
                        },
                        intoSelf = when {
                            // The snake_case JSON key into_self feeds the intoSelf argument; like
                            // flattened, it is typed Boolean and left null when absent.
                            has("into_self") -> {
                                val data = AnyStoredData(get("into_self"))
                                if (data.isJsonObject) {
                                    ComputedFactory.init(data.asJsonObject, object : TypeToken<Boolean>() {})
                                } else {
                                    Computed(null, null, data, object : TypeToken<Boolean>() {})
                                }
                            }
                            else -> null
                        },
                        flattened = when {
                            has("flattened") -> {
                                val data = AnyStoredData(get("flattened"))
                                if (data.isJsonObject) {
                                    ComputedFactory.init(data.asJsonObject, object : TypeToken<Boolean>() {})
                                } else {
                                    Computed(null, null, data, object : TypeToken<Boolean>() {})
                                }
                            }
                            else -> null
                        }
                    )
                }
            }
        } else {
            throw IllegalStateException("ArrayMap JSON is not valid [$element]")
        }
}
