package com.welravel.storage.parser

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.welravel.storage.encoding.Decoder
import com.welravel.storage.encoding.Encoder

/**
 * Stores values as JSON through Jackson.
 */
class JacksonCoder(private val mapper: ObjectMapper = jacksonObjectMapper()) : Encoder, Decoder {
    override fun <T> encode(data: T): ByteArray = mapper.writeValueAsBytes(data)

    /**
     * Only a raw Class is given, so generic types decode with their type arguments erased.
     */
    override fun <T> decode(data: ByteArray, type: Class<T>): T = mapper.readValue(data, type)
}
