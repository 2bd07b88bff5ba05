/*
 * Decodes a Text keyword whose "from" member is an object with up to six optional sources: price,
 * date, date_interval, time_interval, number and joining. from() checks that the outer element is
 * an object and hands its "from" member to getFrom. getFrom wraps each present key as a Computed
 * typed to its text class, passing nested objects to ComputedFactory.init and wrapping other
 * values directly. Absent keys stay null, and none of the six is required here.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Text
import com.welravel.skynamespace.compute.keyword.text.Joining
import com.welravel.skynamespace.compute.keyword.text.Price
import com.welravel.skynamespace.compute.keyword.text.TextDate
import com.welravel.skynamespace.compute.keyword.text.TextDateInterval
import com.welravel.skynamespace.compute.keyword.text.TextNumber
import com.welravel.skynamespace.compute.keyword.text.TimeInterval
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal object TextDecoder : Decoder<Text> {

    /**
     * Each key is read on its own, so an object with none of the six keys still yields a Text.From
     * whose fields are all null.
     */
    private fun getFrom(jsonObject: JsonObject): Text.From {
        val price = if (jsonObject.has("price")) {
            val data = AnyStoredData(jsonObject.get("price"))
            // Objects are computed expressions; any other value is taken as it is
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<Price>() {})
            } else {
                Computed(null, null, data, object : TypeToken<Price>() {})
            }
        } else null

        val date = if (jsonObject.has("date")) {
            val data = AnyStoredData(jsonObject.get("date"))
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<TextDate>() {})
            } else {
                Computed(null, null, data, object : TypeToken<TextDate>() {})
            }
        } else null

        // The JSON keys use snake_case while the Kotlin values use camelCase, so the key strings,
        // not the variable names, must match the stored data.
        val dateInterval = if (jsonObject.has("date_interval")) {
            val data = AnyStoredData(jsonObject.get("date_interval"))
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<TextDateInterval>() {})
            } else {
                Computed(null, null, data, object : TypeToken<TextDateInterval>() {})
            }
        } else null

        val timeInterval = if (jsonObject.has("time_interval")) {
            val data = AnyStoredData(jsonObject.get("time_interval"))
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<TimeInterval>() {})
            } else {
                Computed(null, null, data, object : TypeToken<TimeInterval>() {})
            }
        } else null

        val number = if (jsonObject.has("number")) {
            val data = AnyStoredData(jsonObject.get("number"))
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<TextNumber>() {})
            } else {
                Computed(null, null, data, object : TypeToken<TextNumber>() {})
            }
        } else null

        val joining = if (jsonObject.has("joining")) {
            val data = AnyStoredData(jsonObject.get("joining"))
            if (data.isJsonObject) {
                ComputedFactory.init(data.asJsonObject, object : TypeToken<Joining>() {})
            } else {
                Computed(null, null, data, object : TypeToken<Joining>() {})
            }
        } else null

        // The arguments are passed by position, so this order must match the Text.From
        // constructor.
        return Text.From(
            price,
            date,
            dateInterval,
            timeInterval,
            number,
            joining
        )
    }

    override fun from(element: JsonElement): Text {
        if (!element.isJsonObject) {
            throw IllegalStateException("Text JSON is not valid [$element]")
        }
        val jsonObject: JsonObject = element.asJsonObject

        // A missing "from" member, or one that is not an object, fails at this cast with a cast or
        // null error rather than the IllegalStateException used for the outer element.
        val from = getFrom(
            jsonObject.get("from") as JsonObject
        )

        // This passes the same computeLogger that the Map and Seconds decoders pass.
        return Text(
            from,
            logger = computeLogger
        )
    }
}
