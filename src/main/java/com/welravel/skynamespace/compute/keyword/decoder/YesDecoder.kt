/*
 * Decodes a JSON object into a Yes keyword with optional if and unless entries. Each entry becomes
 * a Computed over a DecodableList of Booleans, and both keys follow identical branching rules. An
 * absent key leaves that entry null, while an unrecognised shape throws.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Yes
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.DecodableList
import com.welravel.skynamespace.compute.model.decodableBooleanListType
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object YesDecoder : Decoder<Yes> {

  override fun from(element: JsonElement): Yes {
    if (!element.isJsonObject) {
      throw IllegalStateException("Yes JSON is not valid [$element]")
    }
    val jsonObject = element.asJsonObject

    val ifValue = if (jsonObject.has("if")) {
      val found = jsonObject.get("if")
      // The branches are checked in order. A primitive becomes literal data, and an object with
      // {returns} is built by ComputedFactory. An object without {returns} but with defaultValue
      // becomes an AnyStoredError reading "Missing data", and an array is kept as literal data.
      when {
        // The named arguments leave the remaining Computed parameters at their defaults.
        found.isJsonPrimitive -> Computed(data = AnyStoredData(found), type = decodableBooleanListType)
        found.isJsonObject && found.asJsonObject.has("{returns}") -> ComputedFactory.init(found.asJsonObject, object : TypeToken<DecodableList<Boolean>>() {})
        found.isJsonObject && found.asJsonObject.has("defaultValue") -> Computed(null, null, AnyStoredData(AnyStoredError("Missing data")), decodableBooleanListType)
        found.isJsonArray -> Computed(null, null, AnyStoredData(found), decodableBooleanListType)
        else -> throw IllegalStateException("Unexpected value for if [$found]")
      }
    } else {
      null
    }

    val unlessValue = if (jsonObject.has("unless")) {
      val found = jsonObject.get("unless")
      // The rules are the same as for if; only the exception message differs.
      when {
        found.isJsonPrimitive -> Computed(data = AnyStoredData(found), type = decodableBooleanListType)
        found.isJsonObject && found.asJsonObject.has("{returns}") -> ComputedFactory.init(found.asJsonObject, object : TypeToken<DecodableList<Boolean>>() {})
        found.isJsonObject && found.asJsonObject.has("defaultValue") -> Computed(null, null, AnyStoredData(AnyStoredError("Missing data")), decodableBooleanListType)
        found.isJsonArray -> Computed(null, null, AnyStoredData(found), decodableBooleanListType)
        else -> throw IllegalStateException("Unexpected value for unless [$found]")
      }
    } else {
      null
    }

    return Yes(
        _if = ifValue,
        unless = unlessValue,
        logger = computeLogger
    )
  }
}
