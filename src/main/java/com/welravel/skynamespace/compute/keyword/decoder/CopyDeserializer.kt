/*
 * Gson deserializer that turns a JSON object with a required "value" and a required "to" into a
 * Copy. "value" becomes a Computed typed as AnyStoredData, and "to" becomes a Computed typed as a
 * DecodableList of CodingKey. Each one goes through ComputedFactory.init when it is a JSON object
 * and is otherwise wrapped directly. Logging goes through NamespaceLogger under the COMPUTE
 * component.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.getComputeLogger
import com.welravel.skynamespace.compute.keyword.Copy
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.CodingKey
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class CopyDeserializer : JsonDeserializer<Copy>, NamespaceLogger {

    override val logger: SkyLogger = getComputeLogger()

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    companion object {
        /**
         * Captures the generic List<Copy> type, which a plain class literal cannot express because
         * of type erasure.
         */
        val listType: TypeToken<List<Copy>> = object : TypeToken<List<Copy>>() {}
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Copy {
        // Runs before the null check, so the message for a null input reads [null].
        debug { "Copy json is [$json]" }
        requireNotNull(json) {
            "JSON was null when trying to deserialize Copy"
        }

        // A non-object element makes asJsonObject throw; a null input has already been turned into
        // IllegalArgumentException by requireNotNull above.
        val jsonObject = json.asJsonObject

        val value = jsonObject.takeIf {
            it.has("value")
        }?.get("value")?.let { element ->
            AnyStoredData(element).let {
                if (it.isJsonObject) {
                    ComputedFactory.init(it.asJsonObject, object : TypeToken<AnyStoredData>() {})
                } else {
                    Computed(
                        null,
                        null,
                        it,
                        object : TypeToken<AnyStoredData>() {}
                    )
                }
            }
        }

        // error never returns, so value and later to are smart-cast to non-null for the Copy
        // constructor.
        if (value == null) {
            error("Missing [value] property in [$jsonObject]")
        }

        val to = jsonObject.takeIf {
            it.has("to")
        }?.get("to")?.let { element ->
            AnyStoredData(element).let {
                if (it.isJsonObject) {
                    ComputedFactory.init(it.asJsonObject, object : TypeToken<DecodableList<CodingKey>>() {})
                } else {
                    Computed(
                        null,
                        null,
                        it,
                        object : TypeToken<DecodableList<CodingKey>>() {}
                    )
                }
            }
        }

        if (to == null) {
            error("Missing [to] property in [$jsonObject]")
        }

        return Copy(
            value = value, to = to
        )
    }

    override val emoji: String
        get() = "\uD83E\uDD84"

}
