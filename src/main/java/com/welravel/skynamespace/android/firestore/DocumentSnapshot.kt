/*
 * Adapts a native Firestore snapshot to SkyFirestore.DocumentSnapshot and reads data, fields, id,
 * existence and metadata straight from the wrapped object on each access.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.google.firebase.firestore.FieldPath

public class DocumentSnapshot(private val snapshot: FirestoreDocumentSnapshot): SkyFirestore.DocumentSnapshot {
    override fun data(): Map<String, Any>? {
        return snapshot.data
    }

    override fun get(field: Any): Any? {
        return when (field) {
            is String -> {
                // A dotted string is split into path segments, so "address.city" reads the nested
                // field city inside address.
                snapshot.get(FieldPath.of(*field.split(".").toTypedArray()))
            }
            is FieldPath -> {
                snapshot.get(field)
            }
            else -> {
                // Any other field type is printed to standard output and yields null.
                println("Unexpected type ${field}")
                null
            }
        }
    }

    override var documentID: String
        get() = snapshot.id
        set(value) {}
    override var exists: Boolean
        get() = snapshot.exists()
        set(value) {}
    override var metadata: SkyFirestore.SnapshotMetadata
        get() = SnapshotMetadata(snapshot.metadata)
        set(value) { }

    override fun toString(): String {
        return "DocumentSnapshot: ${snapshot.id} - isFromCache ${snapshot.metadata.isFromCache()}"
    }
}
