/*
 * Builds a TextDateInterval from a JSON object for Gson. Each of the from, to and format keys
 * becomes a Computed value: it goes through ComputedFactory when the value is itself a JSON
 * object, and is otherwise wrapped as it stands. Keys are read in the order from, to, format. A
 * missing from or to ends the call with an exception, while format may stay null.
 */
package com.welravel.skynamespace.compute.keyword.text.deserializer

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.text.TextDate
import com.welravel.skynamespace.compute.keyword.text.TextDateInterval
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DateIntervalDeserializer :
        JsonDeserializer<TextDateInterval>,
        NamespaceLogger {

    override val component: NamespaceComponent = NamespaceComponent.COMPUTE
    override val logger: SkyLogger = computeLogger
    override val emoji = "\uD83E\uDD84"

    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): TextDateInterval {

        // Logs the raw input before any check, so rejected payloads still show up in the debug
        // output.
        debug { "json is [$json]" }

        // Null input, or input that is not an object (an array, primitive or JSON null), raises
        // IllegalArgumentException. A missing key further down raises IllegalStateException
        // instead.
        if (json == null || !json.isJsonObject()) {
            throw IllegalArgumentException("Invalid JSON for DateInterval [$json]")
        }
        val jsonObject = json.asJsonObject


        // A nested object is read as a computable description and handed to ComputedFactory.init.
        // Any other value, such as a plain string or number, is kept as literal data in a Computed
        // whose first two arguments are null. The anonymous TypeToken subclass keeps the
        // SkyTimestamp type argument at runtime.
        val from = if (jsonObject.has("from")) {
            val jsonFrom = AnyStoredData(jsonObject.get("from"))
            if (jsonFrom .isJsonObject) {
                ComputedFactory.init<SkyTimestamp>(
                        jsonFrom .asJsonObject,
                        object : TypeToken<SkyTimestamp>() {}
                )
            }
            else {
                Computed(
                        null,
                        null,
                        jsonFrom ,
                        object : TypeToken<SkyTimestamp>() {}
                )
            }

        } else {
            null
        }

        // Only a missing key leaves from null here, so this check makes the key mandatory. Gson's
        // has still reports a key whose value is JSON null, so such a value takes the literal
        // branch above and passes.
        if (from == null) {
            throw IllegalStateException("Missing [from] property in [$jsonObject]")
        }


        // Handled the same way as from and also typed as SkyTimestamp. Input lacking both keys
        // reports from, because that check runs first.
        val to = if (jsonObject.has("to")) {
            val jsonTo = AnyStoredData(jsonObject.get("to"))
            if (jsonTo . isJsonObject) {
                ComputedFactory.init<SkyTimestamp>(
                        jsonTo .asJsonObject,
                        object : TypeToken<SkyTimestamp>() {})

            } else {
                Computed(
                        null,
                        null,
                        jsonTo ,
                        object : TypeToken<SkyTimestamp>() {}
                )
            }

        } else {
            null
        }

        if (to == null) {
            throw IllegalStateException("Missing [to] property in [$jsonObject]")
        }

        // Optional: with no format key the value stays null and is passed to TextDateInterval as
        // null. When present, it is typed as TextDate.Format.
        val format = if (jsonObject.has("format")) {
            val jsonFormat = AnyStoredData(jsonObject.get("format"))

            if (jsonFormat .isJsonObject) {
                ComputedFactory.init<TextDate.Format>(
                        jsonFormat .asJsonObject,
                        object : TypeToken<TextDate.Format>() {})

            } else {
                Computed(
                        null,
                        null,
                        jsonFormat ,
                        object : TypeToken<TextDate.Format>() {}
                )
            }

        } else {
            null
        }


        // The two checks above smart-cast from and to to non-null, which lets them be passed here.
        return TextDateInterval(
            from = from,
            to = to,
            format = format,
        )
    }
}
