package com.welravel.storage.encoding

/**
 * Turns stored bytes back into a value of the given type.
 */
interface Decoder {
    fun <T> decode(data: ByteArray, type: Class<T>): T
}
