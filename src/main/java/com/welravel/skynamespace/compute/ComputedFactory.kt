/*
 * Turns JSON into Computed values: init reads the single key of the "{returns}" object as a
 * Keyword and its value as data, plus any "default". Null-pointer, illegal-state or
 * illegal-argument exceptions during parsing fall back to handleException. The reified overloads
 * capture T in a TypeToken.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.extension.firstAndOnly
import com.welravel.skynamespace.compute.extension.isCompute
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

object ComputedFactory {

  private fun <T> handleException(data: JsonObject, type: TypeToken<T>): Computed<T> {
    // A "default" entry is kept even when parsing failed, so fallbacks still carry it.
    val default = if (data.has("default")) AnyStoredData(data.get("default")) else null

    return Computed<T>(
      default = default,
      data = when {
        // Checked in order: "defaultValue" or "anyStoredError" both give a "Missing data" error.
        // Compute-shaped data becomes the default, possibly null, and anything else is kept whole.
        data.has("defaultValue") -> AnyStoredData(AnyStoredError("Missing data"))
        data.has("anyStoredError") -> AnyStoredData(AnyStoredError("Missing data"))
        data.isCompute() -> AnyStoredData(default)
        else -> AnyStoredData(data)
      },
      type = type
    )
  }

  fun <T> init(data: JsonObject, type: TypeToken<T>): Computed<T> {
    return try {
      val returns: JsonObject = data["{returns}"].asJsonObject
      val keys: Set<String> = returns.asJsonObject.keySet()
      // Example: {"{returns}":{"a":1,"b":2}} has two keys, so error throws and the catch falls
      // back.
      val compute = keys.firstAndOnly ?: error("Expected one and only one compute term: $returns")
      Computed<T>(
        default = AnyStoredData(data["default"].takeIf { data.has("default") }),
        keyword = Keyword.fromKeyword(compute),
        data = AnyStoredData(returns[compute]),
        type = type
      )
    } catch (e: NullPointerException) {
      handleException(data, type)
    } catch (e: IllegalStateException) {
      handleException(data, type)
    } catch (e: IllegalArgumentException) {
      handleException(data, type)
    }
  }

  inline fun <reified T> init(data: JsonObject): Computed<T> =
    init(data, object : TypeToken<T>() {})

  inline fun <reified T> init(data: AnyStoredData): Computed<T> = if (data.isJsonObject) {
    init(data.asJsonObject, object : TypeToken<T>() {})
  } else {
    Computed<T>(
      default = null,
      keyword = null,
      data = data,
      type = object : TypeToken<T>() {}
    )
  }
}
