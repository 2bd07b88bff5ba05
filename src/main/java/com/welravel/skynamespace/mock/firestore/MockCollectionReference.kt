package com.welravel.skynamespace.mock.firestore

import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.db.firestore.SkyFirestore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

/**
 * Mock implementation of CollectionReference; its operations are not implemented.
 */
class MockCollectionReference(
    override val firestore: SkyFirestore.Firestore,
    override var path: String
) : SkyFirestore.CollectionReference {
    /**
     * The callback and Rx variants, for both snapshot listening and one-shot reads, fail the same
     * way, so callers must avoid them on this mock.
     */
    override fun addSnapshotListener(
        includeMetadataChanges: Boolean,
        listener: (SkyFirestore.QuerySnapshot, Exception) -> Unit
    ): StoreSubscription =
        TODO("not implemented")

    override fun getDocuments(completion: (SkyFirestore.QuerySnapshot, Exception) -> Unit) =
        TODO("not implemented")

    override fun addSnapshotListener(includeMetadataChanges: Boolean): ParallelFlowable<SkyFirestore.QuerySnapshot> =
        TODO("not implemented")

    override fun getDocuments(): Single<SkyFirestore.QuerySnapshot> =
        TODO("not implemented")
}
