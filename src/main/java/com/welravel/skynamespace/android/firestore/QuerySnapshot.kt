/*
 * Adapts an Android Firestore query result to the SkyFirestore.QuerySnapshot interface. Count,
 * emptiness and metadata are delegated to the wrapped snapshot, while the documents and the source
 * query are wrapped in this package's adapter types.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore

class QuerySnapshot(
    private val firestore: SkyFirestore.Firestore,
    private val snapshot: com.google.firebase.firestore.QuerySnapshot
) : SkyFirestore.QuerySnapshot {

    override val metaData: SkyFirestore.SnapshotMetadata
        get() = SnapshotMetadata(snapshot.metadata)

    override fun getCount(): Int {
        return snapshot.size()
    }

    override fun isEmpty(): Boolean {
        return snapshot.isEmpty
    }

    override fun documentChanges(includeMetadataChanges: Boolean): List<SkyFirestore.DocumentChange> {
        TODO("not implemented")
    }

    /**
     * Builds a new adapter list on every read, with one QueryDocumentSnapshot per native document.
     */
    override val documents: List<SkyFirestore.QueryDocumentSnapshot>
        get() = snapshot.documents.map { QueryDocumentSnapshot(it) }

    override fun getQuery(): SkyFirestore.Query {
        return Query(firestore, snapshot.query)
    }
}
