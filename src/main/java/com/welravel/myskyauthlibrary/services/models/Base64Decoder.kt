/*
 * Turns a Base64 string into raw bytes, as JSONWebToken needs for its payload.
 */
package com.welravel.myskyauthlibrary.services.models

interface Base64Decoder {
    fun decode(value: String) : ByteArray
}
