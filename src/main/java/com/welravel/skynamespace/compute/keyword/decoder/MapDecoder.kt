/*
 * Turns a JSON object into a Map keyword by wrapping its src, dst and copy properties as Computed
 * values, each with a type token for its target type. A nested JSON object under a key goes to
 * ComputedFactory.init to be built as an expression, and any other value is wrapped directly in a
 * Computed. The src property is required, while dst and copy stay null when they are absent.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Copy
import com.welravel.skynamespace.compute.keyword.Map
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal object MapDecoder : Decoder<Map> {

    /**
     * Fails fast on arrays and primitives, so the property reads below can treat the element as an
     * object.
     */
    override fun from(element: JsonElement): Map {
        if (!element.isJsonObject) {
            throw IllegalStateException("Map JSON is not valid [$element]")
        }

        val jsonObject: JsonObject = element.asJsonObject

        val src = if (jsonObject.has("src")) {
            val data = AnyStoredData(jsonObject.get("src"))
            // Objects are computed expressions; any other value is taken as it is
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<AnyStoredData>() {})
            } else {
                Computed(null, null, data, object : TypeToken<AnyStoredData>() {})
            }
        } else null

        // An absent src key leaves src null, and decoding stops here before dst or copy are read.
        // The message includes the whole object so the bad entry can be found.
        if (src == null) {
            throw IllegalStateException("Missing [src] property in [$jsonObject]")
        }

        val dst = if (jsonObject.has("dst")) {
            val data = AnyStoredData(jsonObject.get("dst"))
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<AnyStoredData>() {})
            } else {
                Computed(null, null, data, object : TypeToken<AnyStoredData>() {})
            }
        } else null

        val copy = if (jsonObject.has("copy")) {
            val data = AnyStoredData(jsonObject.get("copy"))
            if (data.isJsonObject) {
                // Unlike src and dst, which carry any stored data, the copy value is typed as a
                // list of Copy entries.
                ComputedFactory.init(data.asJsonObject, object : TypeToken<DecodableList<Copy>>() {})
            } else {
                Computed(null, null, data, object : TypeToken<DecodableList<Copy>>() {})
            }
        } else null

        // Every decoded Map gets the same top-level computeLogger, as the other keyword decoders
        // do.
        return Map(
            src,
            dst,
            copy,
            logger = computeLogger
        )
    }
}
