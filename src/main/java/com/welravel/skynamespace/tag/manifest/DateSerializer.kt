/*
 * Converts Date values to and from text in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' for
 * kotlinx.serialization. One SimpleDateFormat serves both directions.
 */
package com.welravel.skynamespace.tag.manifest

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)
    private val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK).apply {
        // The quoted Z is only a literal, so this zone makes 2020-01-01T10:00:00.000Z read as
        // 10:00 UTC rather than local time.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Text that does not match the pattern makes parse throw ParseException.
     */
    override fun deserialize(decoder: Decoder): Date =
        decoder.decodeString().run(sdf::parse)

    override fun serialize(encoder: Encoder, value: Date) {
        sdf.format(value).run(encoder::encodeString)
    }

}
