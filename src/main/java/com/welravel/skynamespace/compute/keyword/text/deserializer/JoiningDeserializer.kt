/*
 * Builds a Joining from a JSON object for Gson. The array, separator and terminator keys are each
 * turned into a Computed value: through ComputedFactory when the value is a nested JSON object,
 * otherwise by wrapping the raw value directly. Keys are read in that order. Only array is
 * required, and separator and terminator stay null when absent.
 */
package com.welravel.skynamespace.compute.keyword.text.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.text.Joining
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class JoiningDeserializer :
        JsonDeserializer<Joining>,
        NamespaceLogger {

    override val component: NamespaceComponent = NamespaceComponent.COMPUTE
    override val logger: SkyLogger = computeLogger
    override val emoji = "\uD83E\uDD84"

    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): Joining {

        debug { "json is [$json]" }

        // Null or non-object input raises IllegalArgumentException before any key is read. A
        // missing array key raises IllegalStateException instead.
        if (json == null || !json.isJsonObject()) {
            throw IllegalArgumentException("Invalid JSON for Joining [$json]")
        }
        val jsonObject = json.asJsonObject


        // Typed as DecodableList<String>. An object value goes to ComputedFactory.init, while
        // anything else, such as a literal JSON array, is wrapped as data in a Computed whose
        // first two arguments are null.
        val array = if (jsonObject.has("array")) {
            val jsonArray = AnyStoredData(jsonObject.get("array"))
            if (jsonArray .isJsonObject) {
                ComputedFactory.init<DecodableList<String>>(
                        jsonArray .asJsonObject,
                        object : TypeToken<DecodableList<String>>() {})
            }
            else {
                Computed(
                        null,
                        null,
                        jsonArray ,
                        object : TypeToken<DecodableList<String>>() {}
                )
            }

        } else {
            null
        }

        // Only an absent key leaves array null, so this makes array mandatory. A key holding JSON
        // null counts as present and is wrapped as literal data.
        if (array == null) {
            throw IllegalStateException("Missing [array] property in [$jsonObject]")
        }


        // Optional and typed as String. A literal string or a nested object are handled in the
        // same two ways as array.
        val separator = if (jsonObject.has("separator")) {
            val jsonSeparator = AnyStoredData(jsonObject.get("separator"))
            if (jsonSeparator .isJsonObject) {
                ComputedFactory.init<String>(
                        jsonSeparator .asJsonObject,
                        object : TypeToken<String>() {})

            } else {
                Computed(
                        null,
                        null,
                        jsonSeparator ,
                        object : TypeToken<String>() {}
                )
            }

        } else {
            null
        }

        // Read the same way as separator. When the key is missing it stays null rather than taking
        // a default.
        val terminator = if (jsonObject.has("terminator")) {
            val jsonTerminator = AnyStoredData(jsonObject.get("terminator"))

            if (jsonTerminator .isJsonObject) {
                ComputedFactory.init<String>(
                        jsonTerminator .asJsonObject,
                        object : TypeToken<String>() {})

            } else {
                Computed(
                        null,
                        null,
                        jsonTerminator ,
                        object : TypeToken<String>() {}
                )
            }

        } else {
            null
        }


        // array is smart-cast to non-null by the earlier check, while separator and terminator may
        // still be null here.
        return Joining(
            array = array,
            separator = separator,
            terminator = terminator
        )
    }
}
