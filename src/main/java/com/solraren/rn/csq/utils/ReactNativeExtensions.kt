/*
 * Converts values between the React Native bridge and plain Kotlin in both directions. Incoming
 * maps and dynamic values become Kotlin maps, lists and scalars, with nested maps and arrays
 * handed to ReactNativeTypesConverter with empty lists. Outgoing maps and lists are rebuilt
 * recursively as writable bridge maps and arrays.
 */
package com.solraren.rn.csq.utils

import com.solraren.rn.utils.ReactNativeTypesConverter
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap

fun ReadableMap.toMap(): Map<String, Any> {
  @Suppress("UNCHECKED_CAST")
  return toHashMap() as Map<String, Any>
}

fun Dynamic.toAny(): Any? = when (type) {
  ReadableType.Null -> null
  ReadableType.Boolean -> this.asBoolean()
  // The bridge has a single number type, so an integer 3 from JavaScript comes back as the Double
  // 3.0.
  ReadableType.Number -> this.asDouble()
  ReadableType.String -> this.asString()
  ReadableType.Map -> {
    val readableMap: ReadableMap = this.asMap()
    ReactNativeTypesConverter.readableMapToMap(readableMap, emptyList(), emptyList())
  }

  ReadableType.Array -> {
    val readableArray = this.asArray()
    // A null array yields null rather than an empty list.
    if (readableArray != null) {
      ReactNativeTypesConverter.readableArrayToList(readableArray, emptyList(), emptyList())
    } else {
      null
    }
  }
}

fun Map<*, *>.toWritableMap(): WritableMap {
  val map = Arguments.createMap()
  for ((k, v) in this) {
    // Long and Float are stored as doubles, so a Long above 2^53 loses precision; any unlisted
    // type, such as a Set, is written as its toString() text.
    when (v) {
      null -> map.putNull(k.toString())
      is Boolean -> map.putBoolean(k.toString(), v)
      is Int -> map.putInt(k.toString(), v)
      is Double -> map.putDouble(k.toString(), v)
      is Float -> map.putDouble(k.toString(), v.toDouble())
      is Long -> map.putDouble(k.toString(), v.toDouble())
      is String -> map.putString(k.toString(), v)
      is Map<*, *> -> map.putMap(k.toString(), v.toWritableMap())
      is List<*> -> map.putArray(k.toString(), v.toWritableArray())
      else -> map.putString(k.toString(), v.toString())
    }
  }
  return map
}

fun List<*>.toWritableArray(): WritableArray {
  val array = Arguments.createArray()
  for (v in this) {
    when (v) {
      null -> array.pushNull()
      is Boolean -> array.pushBoolean(v)
      is Int -> array.pushInt(v)
      is Double -> array.pushDouble(v)
      is Float -> array.pushDouble(v.toDouble())
      is Long -> array.pushDouble(v.toDouble())
      is String -> array.pushString(v)
      is Map<*, *> -> array.pushMap(v.toWritableMap())
      is List<*> -> array.pushArray(v.toWritableArray())
      else -> array.pushString(v.toString())
    }
  }
  return array
}

fun Any?.toWritable(): Any? = when (this) {
  // Float and Long pass through unwidened here, unlike inside maps and lists.
  null -> null
  is Boolean, is Int, is Double, is Float, is Long, is String -> this
  is Map<*, *> -> this.toWritableMap()
  is List<*> -> this.toWritableArray()
  else -> this.toString()
}
