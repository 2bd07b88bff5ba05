/*
 * Wraps a fixed field map as a document snapshot whose id defaults to "defaultID" and whose exists
 * flag defaults to true. Field lookup first tries an exact top-level key and only then hands the
 * lookup to getNestedValue. When the map holds a "json" key, logging leaves out the map contents
 * and the found value.
 */
package com.welravel.skynamespace.mock.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore.DocumentSnapshot
import com.welravel.skynamespace.db.firestore.SkyFirestore.SnapshotMetadata

class MockDocumentSnapshot(val data: Map<String, Any>,
                           override var documentID: String = "defaultID",
                           override var exists: Boolean = true) : DocumentSnapshot {

    companion object {
        const val LOG_TAG = "MockDocumentSnapshot"
    }

    /**
     * Each snapshot gets its own MockSnapshotMetadata unless the property is reassigned.
     */
    override var metadata: SnapshotMetadata = MockSnapshotMetadata()

    override fun data(): Map<String, Any>? {
        return data
    }

    override fun get(field: Any): Any? {

        if (data.containsKey("json")) {
            mockFirestoreLogger.d(LOG_TAG,"⭐️ trying to get field [$field] from json]")
        } else {
            mockFirestoreLogger.d(LOG_TAG,"⭐️ trying to get field [$field] from [$data]")
        }

        // The field must be a String; any other type throws a ClassCastException here.
        val field = field as String
        // An exact top-level key wins, even if getNestedValue could resolve the same name in
        // another way.
        val result = if (data.containsKey(field)) {
            mockFirestoreLogger.d(LOG_TAG,"⭐️ exact match in data")
            data[field]
        } else {
            getNestedValue(data, field)
        }

        if (data.containsKey("json")) {
            mockFirestoreLogger.d(LOG_TAG,"⭐️ got a value? ${result != null}")
        } else {
            mockFirestoreLogger.d(LOG_TAG,"⭐️ got $result")
        }

        return result
    }

    override fun toString(): String {
        return "MockDocumentSnapshot - $data"
    }

}
