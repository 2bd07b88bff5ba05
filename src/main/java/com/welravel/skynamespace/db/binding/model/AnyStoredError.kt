/*
 * An error value that AnyStoredData can hold in place of data, written by
 * AnyStoredErrorSerializer.
 */
package com.welravel.skynamespace.db.binding.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(AnyStoredErrorSerializer::class)
class AnyStoredError(message: String) : Exception(message) {
    companion object {
        const val TYPE_KEY = "anyStoredError"
    }
}
