/*
 * Encodes Booleans as booleans and every other value, null included, as its toString text.
 * Decoding always returns a String, so a Boolean written here reads back as text such as "true".
 */
package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AnySerializer : KSerializer<Any?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Any", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Any? {
        return decoder.decodeString()
    }
    
    override fun serialize(encoder: Encoder, value: Any?) {
        when (value) {
            is Boolean -> encoder.encodeBoolean(value)
            else -> encoder.encodeString(value.toString())
        }
    }
}
