/*
 * Decodes a JSON object into a This keyword from a required value and an optional condition. Each
 * becomes a Computed, and the shared computeLogger is attached.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.This
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object ThisDecoder : Decoder<This> {

  override fun from(element: JsonElement): This {
    // Any element that is not a JSON object fails at once, including arrays, primitives and JSON
    // null.
    if (!element.isJsonObject) {
      throw IllegalStateException("This JSON is not valid [$element]")
    }
    val jsonObject = element.asJsonObject

    val value: Computed<AnyStoredData>? = if (jsonObject.has("value")) {
      val data = AnyStoredData(jsonObject.get("value"))
      // Object-shaped data goes to ComputedFactory.init. A primitive or array is wrapped directly
      // as a literal Computed whose first two arguments are null.
      if (data.isJsonObject) {
        ComputedFactory.init(data.asJsonObject, object : TypeToken<AnyStoredData>() {})
      } else {
        Computed(null, null, data, object : TypeToken<AnyStoredData>() {})
      }
    } else {
      null
    }

    // If the value key is absent, checkNotNull throws IllegalStateException. A missing condition
    // simply stays null.
    val valueOrNull: Computed<AnyStoredData> = checkNotNull(value) {
      "Missing [value] property in [$jsonObject]"
    }

    val condition: Computed<Boolean>? = if (jsonObject.has("condition")) {
      val data = AnyStoredData(jsonObject.get("condition"))
      if (data.isJsonObject) {
        ComputedFactory.init(data.asJsonObject, object : TypeToken<Boolean>() {})
      } else {
        Computed(null, null, data, object : TypeToken<Boolean>() {})
      }
    } else {
      null
    }

    return This(
        value = valueOrNull,
        condition = condition,
        logger = computeLogger
    )
  }
}
