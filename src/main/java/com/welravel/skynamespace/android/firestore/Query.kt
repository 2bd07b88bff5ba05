/*
 * Adapts a Firebase query to the SkyFirestore.Query interface. The callback methods either run the
 * query once or listen for changes. Each Firebase snapshot is wrapped in a QuerySnapshot that
 * carries the owning firestore, and errors are passed on unchanged. A listener stays attached
 * until the subscription it returned is removed.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.MetadataChanges
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

class Query(override val firestore: SkyFirestore.Firestore, private val query: FirebaseQuery): SkyFirestore.Query {

    // region Subscriptions

    override fun addSnapshotListener(includeMetadataChanges: Boolean): ParallelFlowable<SkyFirestore.QuerySnapshot> {
        TODO("not implemented")
    }

    // endregion

    // region Data Retrieval

    override fun getDocuments(): Single<SkyFirestore.QuerySnapshot> {
        TODO("not implemented")
    }

    // endregion

    // region Callbacks

    override fun addSnapshotListener(includeMetadataChanges: Boolean, listener: (SkyFirestore.QuerySnapshot?, Exception?) -> Unit): StoreSubscription {
        // Events caused only by metadata changes are delivered just when includeMetadataChanges is
        // true.
        val changes = if (includeMetadataChanges) { MetadataChanges.INCLUDE } else { MetadataChanges.EXCLUDE }
        val listenerRegistration = this.query.addSnapshotListener(changes, object: EventListener<FirebaseQuerySnapshot> {
            override fun onEvent(value: FirebaseQuerySnapshot?, error: FirebaseFirestoreException?) {
                // A null snapshot, as on an error event, is passed on as null together with the
                // error.
                val snapshot = value?.let { QuerySnapshot(firestore, it) }
                listener(snapshot, error)
            }
        })
        // Removing this subscription detaches the Firestore listener; until then onEvent keeps
        // firing.
        return FirestoreSubscription(listenerRegistration)
    }

    override fun getDocuments(completion: (SkyFirestore.QuerySnapshot?, Exception?) -> Unit) {
        this.query.get().addOnCompleteListener(object: OnCompleteListener<FirebaseQuerySnapshot> {
            override fun onComplete(task: Task<FirebaseQuerySnapshot>) {
                // On failure the snapshot is null and completion gets the task's exception; on
                // success that exception is null.
                val snapshot = if (task.isSuccessful) task.result?.let { QuerySnapshot(firestore, it) } else null
                completion(snapshot, task.exception)
            }
        })
    }

    // endregion
}
