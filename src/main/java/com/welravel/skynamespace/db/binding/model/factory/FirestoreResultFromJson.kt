/*
 * Builds a FirestoreValue tree from a Gson JsonElement by recursive dispatch: arrays become
 * FirestoreResultList, objects become FirestoreResult, and primitives or nulls become
 * FirestoreResultElement. Each node gets a path built from its parent's path, with a dot before
 * keys and [index] for array items, and a parent link to the node being built. Objects holding
 * "{returns}" get a FirestoreResultCompute under that key, and objects holding "defaultValue"
 * collapse into a single element. FirestoreResultFromMap also calls entryToFirestoreValue for
 * JsonElements nested in maps.
 */
package com.welravel.skynamespace.db.binding.model.factory

import com.welravel.skynamespace.db.binding.SkyTagFinder
import com.welravel.skynamespace.db.binding.model.FirestoreResult
import com.welravel.skynamespace.db.binding.model.FirestoreResultCompute
import com.welravel.skynamespace.db.binding.model.FirestoreResultElement
import com.welravel.skynamespace.db.binding.model.FirestoreResultList
import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.model.Interpolation
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object FirestoreResultFromJson : FirestoreResultCreator {

  /**
   * Only JsonElement input is accepted, starting at an empty root path; any other type throws
   * IllegalArgumentException.
   */
  override fun from(value: Any, parent: FirestoreValue?): FirestoreValue {
    if (value is JsonElement) {
      return entryToFirestoreValue(value, "", parent)
    }
    throw IllegalArgumentException("Expected value to be JsonElement was ${value.javaClass}")
  }

  fun entryToFirestoreValue(
    element: JsonElement,
    entryPath: String,
    parent: FirestoreValue?
  ): FirestoreValue {
    if (element is JsonArray) {
      return resultFromArray(element, entryPath, parent)
    }
    return when {
      element is JsonObject -> resultFromObject(element.asJsonObject, entryPath, parent)
      else -> resultFrom(element, entryPath, parent)
    }
  }

  private fun computeResult(
    value: JsonObject,
    basePath: String,
    parent: FirestoreValue?
  ): FirestoreResultCompute {
    val computeResult = FirestoreResultCompute(basePath, parent)
    // {returns} must be a JSON object. When it holds bytes.bytes, that number array is read as
    // bytes, decoded as UTF-8 text and parsed as a JSON object, which then stands in for
    // {returns}.
    val bytes = value[RETURNS_KEY].asJsonObject.get("bytes") as? JsonObject
    val byteArray = bytes?.get("bytes")
    val returns =
      byteArray
        ?.let {
          String(it.asJsonArray.map { jsonValue -> jsonValue.asByte }.toByteArray())
            .let {
              GsonProvider.instance.fromJson(it, JsonObject::class.java).asJsonObject.let {
                resultFromObject(it, "$basePath$RETURNS_KEY", parent)
              }
            }
        }
        ?: value[RETURNS_KEY].asJsonObject.let {
          // Without bytes, the {returns} object is read directly; for example, basePath "a." gives
          // the path "a.{returns}".
          resultFromObject(it, "$basePath$RETURNS_KEY", computeResult)
        }
    // basePath already ends in a dot, so default lands at "a.default". A missing default leaves
    // the field null.
    val default = if (value.has(DEFAULT_KEY)) {
      entryToFirestoreValue(value[DEFAULT_KEY], "${basePath}$DEFAULT_KEY", computeResult)
    } else null
    computeResult.initialReturns = returns
    computeResult.default = default
    return computeResult
  }

  /*
    Fetches values from jsonElement and returns back a result
   */
  private fun resultFrom(
    jsonElement: JsonElement,
    path: String,
    parent: FirestoreValue?
  ): FirestoreResultElement {
    if (jsonElement.isJsonPrimitive) {
      val jsonPrimitive = jsonElement.asJsonPrimitive
      val value: Any =
        when {
          jsonPrimitive.isBoolean -> jsonPrimitive.asBoolean
          jsonPrimitive.isNumber -> jsonPrimitive.asNumber
          jsonPrimitive.isString -> jsonPrimitive.asString
          else -> throw IllegalArgumentException("JsonPrimitive is of unexpected type [$jsonPrimitive]")
        }
      val firestoreResultElement = FirestoreResultElement(value, path, parent)
      if (value is String) {
        val tags = SkyTagFinder.findTags(value.toString())
        firestoreResultElement.interpolations =
          tags.map { tag -> Interpolation(tag, path, firestoreResultElement) }
      }
      return firestoreResultElement
    }
    // JsonNull becomes an element holding null.
    return FirestoreResultElement(null, path, parent)
  }

  private fun resultFromArray(
    array: JsonArray,
    path: String,
    parent: FirestoreValue?
  ): FirestoreResultList {
    // The list is created empty first so that each child can point at it as its parent; the
    // children are appended only after all are built, and path "a" gives "a[0]", "a[1]".
    val returns = FirestoreResultList(mutableListOf(), path, parent)
    val resultList: List<FirestoreValue> =
      array.mapIndexed { index, jsonElement ->
        entryToFirestoreValue(jsonElement, "$path[$index]", returns)
      }
    returns.addAll(resultList)
    return returns
  }

  private fun resultFromObject(
    value: JsonObject,
    path: String,
    parent: FirestoreValue? = null
  ): FirestoreValue {
    val keys = value.keySet()
    val returns = FirestoreResult(path, parent, keys.size)
    val basePath = if (path.isNotEmpty()) "$path." else ""
    // This runs before the key loop, so the compute node is stored first under "{returns}".
    if (value.has(RETURNS_KEY)) {
      returns[RETURNS_KEY] = computeResult(value, basePath, returns)
    }
    if (value.has("defaultValue")) {
      // A defaultValue key short-circuits the object: the raw JsonElement is wrapped unconverted
      // at the object's own path, with "a.b." trimmed to "a.b", and no other key is read.
      return FirestoreResultElement(value["defaultValue"], basePath.dropLast(1), returns)
    }
    // "{returns}", and "default" when "{returns}" is present, are skipped here because
    // computeResult already consumed them.
    keys.filter { it != RETURNS_KEY && (it != DEFAULT_KEY || !value.has(RETURNS_KEY)) }
      .forEach {
        val jsonElement = value[it]
        returns[it] = entryToFirestoreValue(jsonElement, "$basePath$it", returns)
      }
    return returns
  }
}
