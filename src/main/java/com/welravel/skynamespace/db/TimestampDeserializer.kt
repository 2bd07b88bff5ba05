package com.welravel.skynamespace.db

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Reads a date either from a "seconds" field or from ISO 8601 formatted text.
 * Falls back to the current date when the text is missing or malformed.
 */
class TimestampDeserializer : StdDeserializer<Date>(Date::class.java) {

    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): Date {
        // A null parser or codec leaves the node null, which falls through to the text branch and
        // returns the current date.
        val node: JsonNode? = p?.codec?.readTree<JsonNode>(p)

        val seconds: Long? = node?.get("seconds")?.asLong()
        val dateInMillis: Date

        if (seconds == null) {
            // No "seconds" field, so treat as ISO 8601 encoded, and convert
            dateInMillis = try {
                // A new formatter is built on every call, so no SimpleDateFormat instance is
                // shared between threads.
                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                df.timeZone = TimeZone.getTimeZone("UTC")

                val dateText: String? = node?.asText()

                // Might throw an exception
                // depending on format of the date text
                df.parse(dateText)
            } catch (e: NullPointerException) {
                // Parameter is null
                Date()
            } catch (e: ParseException) {
                // Wrong format
                Date()
            }
        } else {
            // Seconds scaled to milliseconds, so 1500 becomes a Date at 1500000 ms.
            dateInMillis = Date(seconds * TimeUnit.SECONDS.toMillis(1))
        }

        return dateInMillis
    }
}
