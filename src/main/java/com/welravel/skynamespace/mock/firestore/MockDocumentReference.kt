/*
 * Serves one document path from an in-memory field map, splitting the path into a parent path and
 * a final-segment document id. Reads wrap that same map in a MockDocumentSnapshot without copying
 * it, and set merges map entries into it in place. Live updates flow through a BehaviorSubject
 * kept per path in the companion `observables` map, so every reference to one path shares a single
 * stream. subscribe must run before set for a write to be pushed, and MockFirestore clears these
 * subjects whenever it is constructed.
 */
package com.welravel.skynamespace.mock.firestore

import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.db.firestore.FirestoreSubscriptions
import com.welravel.skynamespace.db.firestore.SkyFirestore.DocumentReference
import com.welravel.skynamespace.db.firestore.SkyFirestore.DocumentSnapshot
import com.welravel.skynamespace.db.firestore.SkyFirestore.Firestore
import com.welravel.skynamespace.extensions.getIdentityHashCode

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MockDocumentReference(override var path: String, override var firestore: Firestore, var data: MutableMap<String, Any>? = null) : DocumentReference {

    companion object {
        /**
         * Keyed by full document path and shared by all instances, so a set on one reference
         * reaches subscribers that came from another reference to the same path.
         */
        val observables: MutableMap<String, BehaviorSubject<DocumentSnapshot>> = mutableMapOf()
        const val LOG_TAG = "MockDocumentReference"
    }

    override var documentID: String = ""
    val error: Exception? = null
    val parentPath: String

    init {

        // Example: "users/u1/items/i9" gives parentPath "users/u1/items" and documentID "i9"; a
        // path with no slash gives an empty parentPath and the whole path as documentID.
        val components = this.path.split("/")
        parentPath = components.dropLast(1).joinToString("/")
        documentID = components.last()

        if (path.endsWith("space/dot/manifest")) {
            mockFirestoreLogger.d(LOG_TAG, "init - for $path - $documentID with manifest data (NOT LOGGED)")
        } else {
            mockFirestoreLogger.d(LOG_TAG, "init - for $path - $documentID with data [$data] ${data.getIdentityHashCode()}")
        }
    }

    override fun addSnapshotListener(includeMetadataChanges: Boolean, listener: (DocumentSnapshot?, Exception?) -> Unit): StoreSubscription {
        TODO("not implemented")
    }

    override fun getDocument(completion: (DocumentSnapshot?, Exception?) -> Unit) {
        // A null map reports an IllegalArgumentException through the callback, unlike the Single
        // overload, which reports a non-existent snapshot.
        val dta = data
        if (dta != null) {
            completion(MockDocumentSnapshot(dta), null)
        } else {
            completion(null, IllegalArgumentException("No data for $path"))
        }
    }

    /**
     * Only a Map argument is merged: each key is stringified and written into the existing map,
     * and other keys are kept. For example, data {a=1} with to {b=2} becomes {a=1, b=2}; a non-map
     * value is only logged, and the completion still reports success.
     */
    override fun set(to: Any, completion: (Exception?) -> Unit) {
        mockFirestoreLogger.d(LOG_TAG, "[$path] - set to [$to] - $data ${data.getIdentityHashCode()}")
        if (to is Map<*, *>) {
            for ((key, value) in to) {
                this.data?.put(key.toString(), value!!)
            }
            mockFirestoreLogger.d(LOG_TAG, "update data is now $data ${data.getIdentityHashCode()}")
        } else {
            mockFirestoreLogger.d(LOG_TAG, "to is not Map ${to::class.java}")
        }
        // push the updated data to any existing subscriber
        if (observables.containsKey(path)) {
            mockFirestoreLogger.d(LOG_TAG, "there is a subscriber [${observables[path]!!.hasObservers()}]")
            // The snapshot wraps the merged map itself, and the completion runs only after
            // subscribers have been pushed this value.
            observables[path]!!.onNext(MockDocumentSnapshot(data as Map<String, Any>))
        }
        completion(null)
    }


    override fun subscribe(includeMetadataChanges: Boolean): ParallelFlowable<DocumentSnapshot> {

        mockFirestoreLogger.d(LOG_TAG, "[${this.getIdentityHashCode()}] - subscribe - to $path - [$data]")

        // A subject that is still live for this path is reused; a completed one falls through and
        // is replaced, because it could emit nothing more.
        observables[path]?.let { existing ->

            if (!existing.hasComplete()) {
                return existing.toFlowable(BackpressureStrategy.BUFFER).parallel(2)
            }
            mockFirestoreLogger.d(LOG_TAG, "[${this.getIdentityHashCode()}] - subscribe - original observer has completed")
        }

        // BehaviorSubject replays its latest value, so seeding it with the current data gives a
        // late subscriber the document at once; with null data, nothing is emitted until a set.
        val observer = BehaviorSubject.create<DocumentSnapshot>()
        mockFirestoreLogger.d(LOG_TAG, "subscribe - emitting $data, observers? ${observer.hasObservers()}")

        data?.let {
            observer.onNext(MockDocumentSnapshot(it))
        }

        observables[path] = observer

        FirestoreSubscriptions.addSubscription(this, MockFirestoreSubscription(observer))

        return observer.toFlowable(BackpressureStrategy.BUFFER).parallel(2)
    }

    /**
     * Missing data yields an empty snapshot with exists = false instead of an error.
     */
    override fun getDocument(): Single<DocumentSnapshot> {

        data?.let {
            return Single.just(MockDocumentSnapshot(it))
        }

        return Single.just(MockDocumentSnapshot(mapOf(), exists = false))
    }
}
