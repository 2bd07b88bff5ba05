/*
 * A timestamp made of a Long date and a subpath, read from JSON through SkyTimestampDeserializer;
 * the subpath decides whether it prints raw or formatted.
 */
package com.welravel.skynamespace.db.binding.model

import com.welravel.skynamespace.db.binding.model.deserializer.SkyTimestampDeserializer
import com.welravel.skynamespace.db.binding.utils.DateFormatter
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(SkyTimestampDeserializer::class)
data class SkyTimestamp(
    val date: Long = 0L,
    val subpath: String
) {
    fun formatted(): String {
        return DateFormatter().format(subpath, date)
    }

    override fun toString(): String {
        // With an empty subpath, date 1000 prints as "1000".
        return if (subpath.isEmpty()) {
            date.toString()
        } else {
            formatted()
        }
    }
}
