/*
 * Builds an ArrayZip from a JSON object holding a required together value, typed as a list of
 * lists, and an optional flattened flag. Each present value is wrapped in AnyStoredData. It is
 * then routed to ComputedFactory.init when it is a JSON object, or kept as a literal Computed
 * otherwise, both typed by a TypeToken.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.keyword.ArrayZip
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object ArrayZipDecoder: Decoder<ArrayZip> {
    override fun from(element: JsonElement): ArrayZip {
        if (!element.isJsonObject) throw IllegalStateException("ArraySlice JSON is not valid [$element]")
        val jsonObject = element.asJsonObject

        // A missing together key throws IllegalStateException. A present one, even with a JSON
        // null value, is accepted here and left to Computed.
        val together =
            (if (jsonObject.has("together"))
                AnyStoredData(jsonObject.get("together"))
            else
                null)?.let {
            if (it.isJsonObject)
                @Suppress("unchecked")
                ComputedFactory.init<DecodableList<DecodableList<AnyStoredData>>>(
                    it.asJsonObject,
                    object: TypeToken<DecodableList<DecodableList<AnyStoredData>>>() {})
            else
                @Suppress("unchecked")
                Computed(
                    null, null, it,
                    object: TypeToken<DecodableList<DecodableList<AnyStoredData>>>() {})
        } ?: throw IllegalStateException("Missing [together] property in [$jsonObject]")

        // flattened stays null when the key is absent, and that null is passed straight to
        // ArrayZip.
        val flattened =
            (if (jsonObject.has("flattened"))
                AnyStoredData(jsonObject.get("flattened"))
            else
                null)?.let {
            if (it.isJsonObject)
                @Suppress("unchecked")
                ComputedFactory.init<Boolean>(it.asJsonObject, object: TypeToken<Boolean>() {})
            else
                @Suppress("unchecked")
                Computed(null, null, it, object: TypeToken<Boolean>() {})
        }

        return ArrayZip(together, flattened, computeLogger)
    }
}
