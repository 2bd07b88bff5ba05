package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.binding.model.FirestoreResult
import com.welravel.skynamespace.db.binding.model.FirestoreResultCompute
import com.welravel.skynamespace.db.binding.model.FirestoreResultElement
import com.welravel.skynamespace.db.binding.model.FirestoreResultList
import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.model.factory.FirestoreResultCreator
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Blob
import com.google.gson.reflect.TypeToken

/**
 * Converts raw Firestore values (maps, lists, blobs, timestamps, scalars) into a FirestoreValue
 * tree where each node keeps its dotted path and a link to its parent.
 */
object FirebaseFirestoreResultCreator : FirestoreResultCreator {

    /**
     * Builds the node for a "{returns}" entry. basePath already ends with "." when non-empty, so
     * for object path "a" the parts get paths "a.{returns}" and "a.default".
     */
    private fun computeResult(value: Map<String, Any?>, basePath: String, parent: FirestoreValue): FirestoreResultCompute {
        // A missing key gives null here, and the when below rejects null and any other unexpected
        // type with IllegalArgumentException.
        val returnsObjRaw = value["{returns}"]
        val base = FirestoreResultCompute(basePath, parent)

        // grab the decoded object so we can create FirestoreValue from it
        val initialReturns = when (val returnsObj = returnsObjRaw) {
            is Blob -> {
                // The Blob holds JSON text, which Gson decodes into a map.
                GsonProvider.instance.fromJson<Map<String, Any>>(
                    String(returnsObj.toBytes()),
                    object: TypeToken<Map<String, Any>>() {}.type
                )
            }
            is Map<*, *> -> {
                // A map may carry the JSON bytes wrapped twice, as {"bytes": {"bytes": [...]}}.
                // When that shape is absent, the map itself is used as the returns object.
                val justBytes = returnsObj["bytes"] as? Map<*, *>
                justBytes?.get("bytes")?.let {
                    GsonProvider.instance.fromJson<Map<String, Any>>(
                        String((it as List<Byte>).toByteArray()),
                        object: TypeToken<Map<String, Any>>() {}.type
                    )
                } ?: returnsObj as Map<String, Any>
            }
            else -> throw IllegalArgumentException("Expected value to contain returns $value")
        }.let {
            resultFromObject(it, "${basePath}{returns}", base)
        }

        // grab the `default` object if it exists
        val default = if (value.containsKey("default")) {
            // Only a present key is converted, so a missing "default" stays null. A key that is
            // present but null becomes an element holding null.
            entryToFirestoreValue(value["default"], "${basePath}default", base)
        } else {
            null
        }

        return base.apply {
            this.initialReturns = initialReturns
            this.default = default
        }
    }

    /**
     * An existing FirestoreValue is returned as is. A Timestamp becomes an object with "seconds"
     * and "nanoseconds" fields, other non-null values go to elementFrom, and null becomes an element
     * holding null, as Firestore allows null field values.
     */
    private fun entryToFirestoreValue(entry: Any?, entryPath: String, parent: FirestoreValue? = null): FirestoreValue {
        return when (entry) {
            is List<*> -> {
                resultFromList(entry as List<Any>, entryPath, parent)
            }
            is Map<*, *> -> {
                resultFromObject(entry as Map<String, Any>, entryPath, parent)
            }
            is FirestoreValue -> {
                entry
            }
            is Blob -> {
                val obj = GsonProvider.instance.fromJson<Map<String, Any>>(
                    String(entry.toBytes()),
                    object: TypeToken<Map<String, Any>>() {}.type
                )
                resultFromObject(obj, entryPath, parent)
            }
            is Timestamp -> {
                resultFromObject(entry.toMap(), entryPath, parent)
            }
            else -> {
                if (entry != null) {
                    elementFrom(entry, entryPath, parent)
                } else {
                    FirestoreResultElement(null, entryPath, parent)
                }
            }
        }
    }

    private fun resultFromList(objValue: List<Any>, path: String, parent: FirestoreValue?): FirestoreResultList {
        return FirestoreResultList(path = path, parent = parent)
                .apply {
                    // Elements get paths like "items[0]". entryToFirestoreValue never returns
                    // null, so nothing is dropped here, and a null element holds null.
                    addAll(
                            objValue.mapIndexedNotNull { index, any ->
                                entryToFirestoreValue(any, "$path[$index]", this)
                            }
                    )
                }
    }

    /**
     * "{returns}", and "default" when "{returns}" is present, are kept out of the plain fields
     * because computeResult handles them.
     */
    private fun resultFromObject(it: Map<String, Any?>, path: String, parent: FirestoreValue?): FirestoreResult {
        val objectValue = FirestoreResult(path = path, parent = parent)

        // extract the fields, just so we can avoid passing the decorated result
        val properties = it.keys
                .mapNotNull { key ->
                    when (key) {
                        "{returns}" -> null
                        "default" -> if (it.containsKey("{returns}")) null else key
                        else -> key
                    }
                }

        // Root objects use an empty path, so their fields are "key" rather than ".key". Nested
        // fields read "parent.key".
        val rawPath = if (path.isNotEmpty()) { "$path." } else { "" }

        // check if we have some result decoration
        if (it.containsKey("{returns}")) {
            // The computed result is stored before the ordinary fields are added.
            objectValue["{returns}"] = computeResult(it, rawPath, objectValue)
        }

        properties.forEach { key ->
            objectValue[key] = entryToFirestoreValue(it[key], "$rawPath$key", objectValue)
        }

        return objectValue
    }

    /**
     * Entry point: every root node starts with an empty path.
     */
    override fun from(value: Any, parent: FirestoreValue?): FirestoreValue {
        return when (value) {
            is Map<*, *> -> {
                resultFromObject(value as Map<String, Any>, "", parent)
            }
            is List<*> -> {
                resultFromList(value as List<Any>, "", parent)
            }
            else -> {
                entryToFirestoreValue(value, "", parent)
            }
        }
    }
}
