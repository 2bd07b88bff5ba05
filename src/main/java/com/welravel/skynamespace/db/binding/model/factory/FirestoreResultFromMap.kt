/*
 * Builds a FirestoreValue tree from decoded data made of Maps, Lists and plain values, using the
 * same paths, parent links and "{returns}"/"default" handling as FirestoreResultFromJson. Maps
 * become FirestoreResult and lists become FirestoreResultList. Other non-null values go through
 * elementFrom, so strings gain interpolations, and null becomes an element holding null.
 * JsonElements found inside are handed to FirestoreResultFromJson, and values that are already a
 * FirestoreValue are reused as they are.
 */
package com.welravel.skynamespace.db.binding.model.factory

import com.welravel.skynamespace.db.binding.model.FirestoreResult
import com.welravel.skynamespace.db.binding.model.FirestoreResultCompute
import com.welravel.skynamespace.db.binding.model.FirestoreResultElement
import com.welravel.skynamespace.db.binding.model.FirestoreResultList
import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object FirestoreResultFromMap : FirestoreResultCreator {

  override fun from(value: Any, parent: FirestoreValue?): FirestoreValue {
    return when (value) {
      is Map<*, *> -> resultFromObject(value as Map<String, Any?>, FIRESTORE_VALUE_ROOT_ITEM, parent)
      is List<*> -> resultFromList(value, FIRESTORE_VALUE_ROOT_ITEM, parent)
      else -> {
        // A root scalar, JsonElement or FirestoreValue takes the same route as a nested entry.
        entryToFirestoreValue(value, FIRESTORE_VALUE_ROOT_ITEM, parent)
      }
    }
  }

  private fun entryToFirestoreValue(
    entry: Any?,
    entryPath: String,
    parent: FirestoreValue? = null
  ): FirestoreValue {
    return when (entry) {
      is List<*> -> resultFromList(entry, entryPath, parent)
      is Map<*, *> -> resultFromObject(entry as Map<String, Any?>, entryPath, parent)
      is JsonElement -> {
        FirestoreResultFromJson.entryToFirestoreValue(entry, entryPath, parent)
      }
      is FirestoreValue -> entry
      is Any -> elementFrom(entry, entryPath, parent)
      else -> FirestoreResultElement(null, entryPath, parent)
    }
  }

  private fun computeResult(
    value: Map<String, Any?>,
    basePath: String,
    parent: FirestoreValue?
  ): FirestoreResultCompute {
    // {returns} must be a Map, or this cast throws.
    val computeResultMap = value[RETURNS_KEY] as Map<String, Any?>
    val computeResult = FirestoreResultCompute(basePath, parent)
    // When {returns} holds bytes.bytes, that List<Byte> is decoded as UTF-8 text and parsed by
    // Gson into a map that stands in for {returns}. Otherwise the {returns} map itself is used, in
    // both cases at basePath plus "{returns}".
    val bytes = (computeResultMap["bytes"] as? Map<String, Any?>)?.get("bytes")
    val returns =
      bytes
        ?.let { bytesValue ->
          String((bytesValue as List<Byte>).toByteArray())
            .let { decodedString ->
              GsonProvider.instance.fromJson<Map<String, Any?>>(
                decodedString,
                object : TypeToken<Map<String, Any?>>() {}.type
              )
            }
            .let { decodedValue ->
              resultFromObject(
                decodedValue,
                "$basePath$RETURNS_KEY",
                computeResult
              )
            }
        }
        ?: (value[RETURNS_KEY] as Map<String, Any?>)
          .let { computedReturnsMap ->
            resultFromObject(
              computedReturnsMap,
              "$basePath$RETURNS_KEY",
              computeResult
            )
          }
    // default is optional; for example, basePath "cfg." gives the path "cfg.default", with the
    // compute node as its parent.
    val default = if (value.containsKey(DEFAULT_KEY)) {
      entryToFirestoreValue(value[DEFAULT_KEY], "${basePath}$DEFAULT_KEY", computeResult)
    } else null
    computeResult.initialReturns = returns
    computeResult.default = default
    return computeResult
  }

  private fun resultFromList(
    objValue: List<*>,
    path: String,
    parent: FirestoreValue?
  ): FirestoreResultList {
    // The list is created empty so that children can reference it as their parent, then filled
    // once all are built.
    val values = FirestoreResultList(mutableListOf(), path, parent)
    val resultList = objValue.mapIndexed { index, entry ->
      entryToFirestoreValue(entry, "$path[$index]", values)
    }
    values.addAll(resultList)
    return values
  }

  private fun resultFromObject(
    value: Map<String, Any?>,
    path: String,
    parent: FirestoreValue?
  ): FirestoreResult {
    val values = FirestoreResult(path, parent, value.keys.size)
    val basePath = if (path.isNotEmpty()) "$path." else ""
    // There is no defaultValue shortcut here, so every map becomes a FirestoreResult.
    if (value.containsKey(RETURNS_KEY)) {
      values[RETURNS_KEY] = computeResult(value, basePath, values)
    }
    value.keys.filter { it != RETURNS_KEY && (it != DEFAULT_KEY || !value.containsKey(RETURNS_KEY)) }
      .forEach {
        values[it] = entryToFirestoreValue(value[it], "$basePath$it", values)
      }
    return values
  }
}
