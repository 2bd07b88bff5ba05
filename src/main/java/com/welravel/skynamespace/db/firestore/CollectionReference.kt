/*
 * Adapts collection reads and listeners to SnapshotResult values. The callback forms pass handle
 * either a Snapshot or an Error. The Rx forms return a Single or ParallelFlowable carrying the
 * same result type. When a callback gets neither documents nor an error, handle receives an
 * IllegalStateException that names the collection path.
 */
package com.welravel.skynamespace.db.firestore

import com.welravel.skynamespace.db.SnapshotResult
import com.welravel.skynamespace.db.SnapshotResult.Error
import com.welravel.skynamespace.db.SnapshotResult.Snapshot
import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

/**
 * handle must be crossinline because it is called inside the lambda given to getDocuments, where a
 * non-local return is not allowed.
 */
internal inline fun SkyFirestore.CollectionReference.get(
    crossinline handle: (result: SnapshotResult<SkyFirestore.QuerySnapshot, Throwable>) -> Unit
) {
    // apply returns documents itself, so the elvis branch runs only when documents is null,
    // whatever handle returns.
    getDocuments { documents, error ->
        documents?.apply { handle(Snapshot(this)) }
            ?: handle(Error(error ?: IllegalStateException(
                "Unknown error while getting collection for path [$path]"
            )))
    }
}

internal inline fun SkyFirestore.CollectionReference.subscribe(
    crossinline handle: (SnapshotResult<SkyFirestore.QuerySnapshot, Throwable>) -> Unit
): StoreSubscription {
    // The returned StoreSubscription is what FirestoreSubscriptionsList.cancelAndRemove later
    // calls remove() on, once it has been registered through addSubscription.
    return addSnapshotListener(true) { documents: SkyFirestore.QuerySnapshot?, error: Exception? ->
        documents?.apply { handle(Snapshot(this)) }
            ?: handle(Error(error ?: IllegalStateException(
                "Unknown error while getting collection for path [$path]"
            )))
    }
}

internal fun SkyFirestore.CollectionReference.get(): Single<SnapshotResult<SkyFirestore.QuerySnapshot, Throwable>> {
    // The explicit type argument on Single.just widens Snapshot to SnapshotResult, so
    // onErrorReturn can emit an Error value in place of failing.
    return getDocuments()
        .flatMap { Single.just<SnapshotResult<SkyFirestore.QuerySnapshot, Throwable>>(Snapshot(it)) }
        .onErrorReturn { Error(it) }
}

internal fun SkyFirestore.CollectionReference.subscribe(): ParallelFlowable<SnapshotResult<SkyFirestore.QuerySnapshot, Throwable>> {
    // Each rail's items are moved onto NamespaceSchedulerProvider.io and wrapped as Snapshot.
    // Errors are not mapped to Error here.
    return addSnapshotListener(true)
        .runOn(NamespaceSchedulerProvider.io)
        .map { Snapshot(it) }
}
