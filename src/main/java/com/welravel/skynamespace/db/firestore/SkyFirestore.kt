/*
 * Describes a document store and its callable cloud functions purely as interfaces, so callers
 * depend on these types and not on a concrete client. A Firestore hands out collection and
 * document references and write batches, and reads return snapshots that carry documents, metadata
 * and change lists. Most reads come in two shapes: a callback that takes a nullable result and a
 * nullable Exception, or an RxJava form, with Single for one fetch and ParallelFlowable for a
 * stream. Registering a callback listener returns a StoreSubscription.
 */
package com.welravel.skynamespace.db.firestore

import com.welravel.skynamespace.db.StoreSubscription
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable
import java.util.Date

interface SkyFirestore {

    interface Functions {
        fun httpsCallable(name: String): HttpsCallable
    }

    interface HttpsCallableResult {
        val data: Any?
    }

    interface HttpsCallable {
        /**
         * Both overloads report through a single completion that receives a nullable result and a
         * nullable Exception.
         */
        fun call(data: Any?, completion: ((HttpsCallableResult?, Exception?) -> Unit))
        fun call(completion: ((HttpsCallableResult?, Exception?) -> Unit))
    }

    interface Firestore {
        fun collection(collectionPath: String): CollectionReference
        fun document(documentPath: String): DocumentReference
        fun batch(): WriteBatch
        /**
         * Turns a raw Subscription into the StoreSubscription type that the callback listener
         * registrations return.
         */
        fun storeSubscription(subscription: Subscription): StoreSubscription
    }

    interface SnapshotMetadata {
        var isFromCache: Boolean
    }

    interface DocumentChangeType
    interface DocumentChange {
        val type: DocumentChangeType
        val document: QueryDocumentSnapshot
    }

    /**
     * It declares no members of its own, so its contract is exactly that of DocumentSnapshot.
     */
    interface QueryDocumentSnapshot: DocumentSnapshot
    interface TimestampDecorator {
        fun dateValue(): Date
    }

    interface Subscription {
        fun remove()
    }

    interface Query {
        val firestore: Firestore

        fun getDocuments(completion: (QuerySnapshot?, Exception?) -> Unit)
        fun getDocuments(): Single<QuerySnapshot>
        fun addSnapshotListener(
            includeMetadataChanges: Boolean,
            listener: (QuerySnapshot?, Exception?) -> Unit
        ): StoreSubscription

        /**
         * Stream counterpart of the callback listener: snapshots arrive as a ParallelFlowable, and
         * no StoreSubscription is returned.
         */
        fun addSnapshotListener(
            includeMetadataChanges: Boolean
        ): ParallelFlowable<QuerySnapshot>
    }

    /**
     * Repeats the Query members with the same signatures and adds only a mutable path.
     */
    interface CollectionReference: Query {
        var path: String

        override fun getDocuments(completion: (QuerySnapshot?, Exception?) -> Unit)
        override fun getDocuments(): Single<QuerySnapshot>
        override val firestore: Firestore

        override fun addSnapshotListener(
            includeMetadataChanges: Boolean,
            listener: (QuerySnapshot?, Exception?) -> Unit
        ): StoreSubscription

        override fun addSnapshotListener(
            includeMetadataChanges: Boolean
        ): ParallelFlowable<QuerySnapshot>
    }

    interface DocumentSnapshot {
        fun data(): Map<String, Any>?
        fun get(field: Any): Any?
        var documentID: String
        var exists: Boolean
        var metadata: SnapshotMetadata
    }

    interface QuerySnapshot {
        val documents: List<QueryDocumentSnapshot>
        /**
         * It is spelled metaData here but metadata on DocumentSnapshot.
         */
        val metaData: SnapshotMetadata
        fun getCount(): Int
        fun getQuery(): Query
        fun documentChanges(includeMetadataChanges: Boolean): List<DocumentChange>
        fun isEmpty(): Boolean
    }

    interface DocumentReference {
        fun getDocument(): Single<DocumentSnapshot>
        var documentID: String
        var firestore: Firestore

        var path: String
        fun set(to: Any, completion: (Exception?) -> Unit)
        fun getDocument(completion: (DocumentSnapshot?, Exception?) -> Unit)
        fun subscribe(includeMetadataChanges: Boolean): ParallelFlowable<DocumentSnapshot>
        fun addSnapshotListener(
          includeMetadataChanges: Boolean,
          listener: (DocumentSnapshot?, Exception?) -> Unit
        ): StoreSubscription
    }

    interface WriteBatch {
        /**
         * Each change returns a WriteBatch, so calls can be chained before commit. merge defaults
         * to false and mergeFields to an empty list.
         */
        fun setData(data: Map<String, Any>, forDocument: DocumentReference, merge: Boolean = false, mergeFields: List<String> = listOf()): WriteBatch
        fun updateData(fields: Map<String, Any>, forDocument: DocumentReference): WriteBatch
        fun deleteDocument(document: DocumentReference): WriteBatch
        /**
         * Leaving out completion gives a no-op lambda, and null may also be passed explicitly.
         */
        fun commit(completion: ((Exception?) -> Unit)? = {})
    }
}
