/*
 * Does the same adaptation for single documents, taking a Path that is used in the error results.
 * The callback subscribe also turns a snapshot whose exists is false into
 * Error(ResultError.PathDoesNotExist(path)). The callback get, by contrast, passes any non-null
 * snapshot on as Snapshot. The Rx subscribe returns DocumentSnapshot items unwrapped.
 */
package com.welravel.skynamespace.db.firestore

import com.welravel.skynamespace.db.ResultError
import com.welravel.skynamespace.db.SnapshotResult
import com.welravel.skynamespace.db.SnapshotResult.Error
import com.welravel.skynamespace.db.SnapshotResult.Snapshot
import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.tag.Path
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

internal inline fun SkyFirestore.DocumentReference.get(
    path: Path,
    crossinline handle: (result: SnapshotResult<SkyFirestore.DocumentSnapshot, Throwable>) -> Unit
) {
    getDocument { snapshot, error ->
        snapshot?.apply { handle(Snapshot(this)) }
            ?: handle(Error(error ?: IllegalStateException(
                "Unknown error while getting collection at path [$path]"
            )))
    }
}

internal inline fun SkyFirestore.DocumentReference.subscribe(
    path: Path,
    crossinline handle: (SnapshotResult<SkyFirestore.DocumentSnapshot, Throwable>) -> Unit
): StoreSubscription {
    return addSnapshotListener(true) { snapshot, error ->
        snapshot?.apply {
            // A non-null snapshot for an absent document still reaches this branch, so it is
            // reported as PathDoesNotExist and not as an empty Snapshot.
            if (snapshot.exists) {
                handle(Snapshot(this))
            } else {
                handle(Error(ResultError.PathDoesNotExist(path)))
            }
        } ?: handle(Error(error ?: IllegalStateException(
            "Unknown error while getting collection at path [$path]"
        )))
    }
}

internal fun SkyFirestore.DocumentReference.get(path: Path): Single<SnapshotResult<SkyFirestore.DocumentSnapshot, Throwable>> {
    // A failed getDocument Single becomes a successful Single holding Error.
    return getDocument()
        .flatMap { Single.just<SnapshotResult<SkyFirestore.DocumentSnapshot, Throwable>>(Snapshot(it)) }
        .onErrorReturn { Error(it) }
}

internal fun SkyFirestore.DocumentReference.subscribe(): ParallelFlowable<SkyFirestore.DocumentSnapshot> {
    // subscribe(true) cannot match this no-argument extension, so it calls the reference's own
    // subscribe.
    return subscribe(true)
}
