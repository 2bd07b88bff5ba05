package com.welravel.storage.encoding

/**
 * Turns a value into the bytes that are stored.
 */
interface Encoder {
    /**
     * The byte format belongs to the implementation; read the bytes back with the matching
     * Decoder.
     */
    fun <T> encode(data: T): ByteArray
}
