/*
 * Walks a mock Firestore's nested map data by slash- or dot-separated paths, and adds accessors
 * and write helpers that cast the generic Firestore types to their mock classes. The path walkers
 * go down one map level per segment and return a miss once a segment is absent. Both new overloads
 * first return the document's configured error as a Failure.
 */
package com.welravel.skynamespace.mock.firestore

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.mock.Result
import com.welravel.skynamespace.mock.Result.Failure
import com.welravel.skynamespace.mock.Result.Success

/**
 * Logger for the mock helpers; it defaults to a no-op, so reassign it to see debug output.
 */
var mockFirestoreLogger: SkyLogger = SkyNoOpLogger

/**
 * Returns true only when each slash-separated segment exists in turn; e.g. "a/b" on {a={b=1}}
 * steps into a, then finds b. Intermediate values must be maps, or the cast throws.
 */
fun Map<String, Any>.containsDocumentPath(documentPath: String): Boolean {
    var unwrapped: Map<String, Any> = this
    var fields: List<String> = documentPath.split("/")
    while (unwrapped.containsKey(fields.first())) {
        if (fields.size > 1) {
            unwrapped = unwrapped[fields.first()] as Map<String, Any>
            fields = fields.drop(1)
        } else {
            return true
        }
    }
    return false
}

fun Map<String, Any>.getDocumentPath(documentPath: String): MutableMap<String, Any>? {
    var unwrapped: Map<String, Any> = this
    var fields: List<String> = documentPath.split("/")
    while (unwrapped.containsKey(fields.first())) {
        if (fields.size > 1) {
            unwrapped = unwrapped[fields.first()] as Map<String, Any>
            fields = fields.drop(1)
        } else {
            return unwrapped[fields.first()] as MutableMap<String, Any>
        }
    }
    return null
}

val SkyFirestore.DocumentReference.error: Exception?
    get() = (this as MockDocumentReference).error

val SkyFirestore.Firestore.local: Map<String, Any>
    get() = (this as MockFirestore).data

/**
 * A path without the separator is looked up directly; otherwise all but the last field are walked
 * as nested maps and the last field is read from the innermost one, e.g. "a.b.c" reads c from
 * this[a][b].
 */
fun Map<String, Any>.getNestedValue(path: String, separator: String = "."): Any? {
    var unwrapped: Map<String, Any> = this
    val fields: List<String> = path.split(separator)
    if (fields.count() == 1) {
        return this[path]
    } else {
        // Walk down to the map holding the last field
        var keys: List<String> = fields.dropLast(1)
        while (unwrapped.containsKey(keys.first())) {
            if (keys.size > 1) {
                unwrapped = unwrapped[keys.first()] as Map<String, Any>
                keys = keys.drop(1)
            } else {
                val objc = unwrapped[keys.first()] as Map<String, Any>
                return objc[fields.last()]
            }
        }
        return null
    }
}

fun SkyFirestore.Firestore.new(document: SkyFirestore.DocumentReference, data: Map<String, Any>, merge: Boolean): com.welravel.skynamespace.mock.Result<Map<String, Any>, Exception> {
    val err = document.error
    if (err != null) {
        return Failure(err)
    }
    return if (merge) {
        Success(data)
    } else {
        Success(data)
    }
}

fun SkyFirestore.Firestore.setDocument(document: SkyFirestore.DocumentReference, data: Map<String, Any>) {
    (this as MockFirestore).set(document, data.toMutableMap())
}

fun SkyFirestore.Firestore.new(document: SkyFirestore.DocumentReference, data: Map<String, Any>, fields: List<Any>): Result<Map<String, Any>, Exception> {
    mockFirestoreLogger.d("MockFirestore", "🚨 new ${document.documentID}")
    document.error?.also {
        return Failure(it)
    }

    var obj = (this as MockFirestore)[document] ?: mutableMapOf()

    // A field whose dotted path is missing or null in data ends the call with a Failure; found
    // values are written into obj under the full field string.
    fields.forEach {
        val value = data.getNestedValue(it as String)
        if (value != null) {
            obj[it.toString()] = value
        } else {
            return Failure(IllegalArgumentException("Field not found"))
        }
    }
    mockFirestoreLogger.d("MockFirestore", "🚨 Result $obj")
    return Success(data)
}
