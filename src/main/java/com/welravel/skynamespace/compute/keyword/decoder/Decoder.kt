package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.ComputeKeyword
import com.google.gson.JsonElement

/**
 * Turns one JSON element into a ComputeKeyword, and invoke lets a decoder be called like a
 * function.
 */
interface Decoder<T : ComputeKeyword> {
    fun from(element: JsonElement): T

    operator fun invoke(element: JsonElement): T =
        from(element)
}
