/*
 * Decodes a Seconds keyword from a JSON object that holds two required timestamps, from and to.
 * Each is wrapped as a Computed typed to SkyTimestamp: a nested object goes through
 * ComputedFactory.init, and any other value is wrapped directly. A missing key throws
 * IllegalStateException.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Seconds
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

object SecondsDecoder : Decoder<Seconds> {

    override fun from(element: JsonElement): Seconds {
        if (!element.isJsonObject) {
            throw IllegalStateException("Seconds JSON is not valid [$element]")
        }
        val jsonObject: JsonObject = element.asJsonObject

        val from = if (jsonObject.has("from")) {
            val data = AnyStoredData(jsonObject.get("from"))
            // Objects are computed expressions; any other value is taken as it is
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<SkyTimestamp>() {})
            } else {
                Computed(null, null, data, object : TypeToken<SkyTimestamp>() {})
            }
        } else null

        // Because from is checked before to is read, an object missing both keys reports from in
        // its error.
        if (from == null) {
            throw IllegalStateException("Missing [from] property in [$jsonObject]")
        }

        val to = if (jsonObject.has("to")) {
            val data = AnyStoredData(jsonObject.get("to"))
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<SkyTimestamp>() {})
            } else {
                Computed(null, null, data, object : TypeToken<SkyTimestamp>() {})
            }
        } else null

        // Both keys must be present, because Seconds is built from the pair.
        if (to == null) {
            throw IllegalStateException("Missing [to] property in [$jsonObject]")
        }

        // Both arguments are known to be non-null here, because each missing case has already
        // thrown.
        return Seconds(
            from,
            to,
            logger = computeLogger
        )
    }

}
