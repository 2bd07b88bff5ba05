/*
 * Wraps a platform Firestore collection reference behind SkyFirestore.CollectionReference and
 * turns each native query snapshot into a QuerySnapshot tied to the same firestore. One-shot reads
 * and live listening come both as callbacks and as RxJava types. The callback listener hands back
 * a FirestoreSubscription, while the Rx stream removes its native registration on cancel.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.google.firebase.firestore.MetadataChanges
import io.ashdavies.rx.rxtasks.toSingle
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

internal class CollectionReference(override val firestore: SkyFirestore.Firestore, override var path: String, private val collectionReference: com.google.firebase.firestore.CollectionReference) : SkyFirestore.CollectionReference {
    /**
     * The flag picks MetadataChanges, so metadata-only updates reach the listener only when it is
     * true. The exception passes through unchanged.
     */
    override fun addSnapshotListener(
            includeMetadataChanges: Boolean,
            listener: (SkyFirestore.QuerySnapshot?, Exception?) -> Unit
    ): StoreSubscription = collectionReference
            .addSnapshotListener(
                    if (includeMetadataChanges) MetadataChanges.INCLUDE else MetadataChanges.EXCLUDE
            ) { snapshot, exception ->
                listener(
                        snapshot?.let { QuerySnapshot(firestore, it) },
                        exception
                )
            }.let {
                FirestoreSubscription(it)
            }

    override fun getDocuments(completion: (SkyFirestore.QuerySnapshot?, Exception?) -> Unit) {
        // The result is read only on success. On failure the callback gets a null snapshot plus
        // the task's exception.
        collectionReference.get().addOnCompleteListener { task ->
            completion((if (task.isSuccessful) task.result else null)?.let { QuerySnapshot(firestore, it) }, task.exception)
        }
    }

    /**
     * The task is bridged into a Single by hand: success emits the native snapshot, failure
     * signals its exception, and flatMap then wraps the snapshot.
     */
    override fun getDocuments(): Single<SkyFirestore.QuerySnapshot> {
        return collectionReference
                .get()
                .let { task -> Single.create<com.google.firebase.firestore.QuerySnapshot> { e -> task.addOnSuccessListener { e.onSuccess(it) }.addOnFailureListener { e.onError(it) } } }
                .flatMap {
                    Single.just(QuerySnapshot(firestore, it) as SkyFirestore.QuerySnapshot)
                }
    }

    /**
     * BUFFER holds every snapshot until consumed, and parallel spreads the stream across rails.
     */
    override fun addSnapshotListener(includeMetadataChanges: Boolean): ParallelFlowable<SkyFirestore.QuerySnapshot> =
        Flowable.create({ emitter: FlowableEmitter<SkyFirestore.QuerySnapshot> ->
            val registration = collectionReference.addSnapshotListener(
                    if (includeMetadataChanges) MetadataChanges.INCLUDE else MetadataChanges.EXCLUDE
            ) { snapshot, exception ->
                snapshot?.let {
                    // When no snapshot arrives, the stream ends with the listener's exception
                    // instead.
                    emitter.onNext(QuerySnapshot(firestore, snapshot))
                } ?: emitter.onError(exception!!)
            }
            // Cancelling removes the native listener, so no further snapshots are pushed into the
            // emitter.
            emitter.setCancellable { registration.remove() }
        }, BackpressureStrategy.BUFFER).parallel()
}
