package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore

/**
 * Adapts a Firebase query snapshot to the SkyFirestore interface, keeping the wrapper so queries
 * built from it share the same Firestore instance.
 */
class QuerySnapshot(
    private val firestore: SkyFirestore.Firestore,
    private val snapshot: com.google.firebase.firestore.QuerySnapshot
) : SkyFirestore.QuerySnapshot {

    override fun getMetaData(): SkyFirestore.SnapshotMetadata {
        return SnapshotMetadata(snapshot.metadata)
    }

    override fun getCount(): Int {
        return snapshot.size()
    }

    override fun isEmpty(): Boolean {
        return snapshot.isEmpty
    }

    override fun documentChanges(includeMetadataChanges: Boolean): List<SkyFirestore.DocumentChange> {
        TODO("not implemented")
    }

    override fun getDocuments(): List<SkyFirestore.QueryDocumentSnapshot> {
        // Each call maps the documents again, returning new wrapper objects rather than cached
        // ones.
        return snapshot.documents.map { QueryDocumentSnapshot(it) }
    }

    override fun getQuery(): SkyFirestore.Query {
        // The original Firestore wrapper is passed on so the rebuilt query can create references
        // through it.
        return Query(firestore, snapshot.query)
    }
}
