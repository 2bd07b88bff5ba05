package com.solraren.rn.csq.utils

import android.util.Log
import com.solraren.api.model.CustomVar
import com.facebook.react.bridge.ReadableArray
import com.solraren.android.api.model.CustomVar as LegacyCustomVar

/**
 * Utility object for converting React Native custom vars arrays to CSQ custom var objects.
 * Also maintains backward compatibility with legacy CustomVar objects.
 */
object CustomVarConverter {

  /**
   * Converts a ReadableArray of custom var objects to CSQCustomVar list.
   * 
   * @param customVars The ReadableArray containing custom var objects with 'index', 'key', and 'value' fields
   * @return List of CSQCustomVar objects, or empty list if input is null or invalid
   */
  fun convertReadableArrayToCSQCustomVarList(customVars: ReadableArray?): List<CustomVar> {
    if (customVars == null) return emptyList()

    // Input must be a list of objects shaped like {index: number, key: string, value: string}, for
    // example [{index: 1, key: "plan", value: "pro"}].
    return convertReadableArray(customVars) { index, key, value ->
      CustomVar(index, key, value)
    }
  }

  /**
   * Converts a ReadableArray of custom var objects to legacy CustomVar list.
   * 
   * @param customVars The ReadableArray containing custom var objects with 'index', 'key', and 'value' fields
   * @return List of legacy CustomVar objects, or empty list if input is null or invalid
   */
  fun convertReadableArrayToLegacyCustomVarList(customVars: ReadableArray?): List<LegacyCustomVar> {
    if (customVars == null) return emptyList()

    return convertReadableArray(customVars) { index, key, value ->
      LegacyCustomVar(index, key, value)
    }
  }

  /**
   * Generic method to convert ReadableArray to custom var list.
   * 
   * @param customVars The ReadableArray containing custom var objects
   * @param createCustomVar Function to create the specific custom var type
   * @return List of custom var objects
   */
  private fun <T> convertReadableArray(
    customVars: ReadableArray?,
    createCustomVar: (Int, String, String) -> T
  ): List<T> {
    if (customVars == null) return emptyList()

    val result = mutableListOf<T>()
    // Malformed entries are skipped, not fatal, so the result can be shorter than the input; for
    // example, three entries with one non-object give two vars.
    for (i in 0 until customVars.size()) {
      if (customVars.getType(i) == com.facebook.react.bridge.ReadableType.Map) {
        try {
          val customVarMap = customVars.getMap(i)

          if (customVarMap != null) {
            // getInt throws when "index" is missing or not a number; that is caught below and the
            // entry is skipped.
            val index = customVarMap.getInt("index")
            // A null key or value skips only this entry and moves on to the next.
            val key = customVarMap.getString("key") ?: continue
            val value = customVarMap.getString("value") ?: continue
            val customVar = createCustomVar(index, key, value)
            result.add(customVar)
          }
        } catch (e: Exception) {
          // The exception is not passed to the log call, so only the index of the bad entry is
          // recorded.
          Log.e("CSLIB", "Error converting custom var at index $i: Failed to extract required fields. Expected object with 'index' (number), 'key' (string), 'value' (string).", )
        }
      } else {
        Log.w("CSLIB", "Custom var at index $i is not an object. Skipping.")
      }
    }

    return result
  }
}
