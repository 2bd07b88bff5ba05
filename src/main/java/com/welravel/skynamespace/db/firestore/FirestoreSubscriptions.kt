/*
 * Acts as a process-wide registry that pairs each document path with its reference and flowable in
 * observables. Subscriptions are stored separately, keyed by that reference. Cancelling by path
 * looks up the observable's reference first, so a subscription is cancelled by path only if an
 * observable was added for the same path.document. The mutating methods are @Synchronized on this
 * object.
 */
package com.welravel.skynamespace.db.firestore

import com.welravel.skynamespace.db.SnapshotResult
import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.tag.Path
import io.reactivex.rxjava3.parallel.ParallelFlowable
import kotlin.text.Regex

internal object FirestoreSubscriptions : FirestoreSubscriptionsList() {

    @Synchronized
    fun addObservable(
        path: Path,
        reference: SkyFirestore.DocumentReference,
        observable: ParallelFlowable<SnapshotResult<SkyFirestore.DocumentSnapshot, Throwable>>
    ) {
        // Overwrites any earlier pair for the same document key without cancelling that pair's
        // subscription.
        observables[path.document] = Pair(reference, observable)
    }

    @Synchronized
    fun addSubscription(
        documentReference: SkyFirestore.DocumentReference,
        storeSubscription: StoreSubscription
    ) {
        // This entry is found by cancelAndRemove only when an observables pair holds an equal
        // reference.
        subscriptions[documentReference] = storeSubscription
    }

    @Synchronized
    fun cancelSubscription(path: Path) {
        cancelAndRemove(path.document)
    }

    @Synchronized
    fun clearAll() {
        observables.clear()
        removeAllSubscriptions()
    }

    @Synchronized
    fun getObservable(path: Path): Pair<SkyFirestore.DocumentReference, ParallelFlowable<SnapshotResult<SkyFirestore.DocumentSnapshot, Throwable>>>? {
        return observables[path.document]
    }

    fun hasObservable(path: Path): Boolean {
        return observables.containsKey(path.document)
    }

    /**
     * containsMatchIn matches anywhere in the key, so Regex("chats/") would match the key
     * "users/chats/1".
     */
    fun remove(pattern: Regex) {
        val keysToRemove = mutableMapOf<String, Pair<SkyFirestore.DocumentReference, ParallelFlowable<SnapshotResult<SkyFirestore.DocumentSnapshot, Throwable>>>>()

        // Matches are collected first and cancelled afterwards, so entries are not removed from
        // observables while it is being iterated.
        observables.entries.forEach {
            if (pattern.containsMatchIn(it.key)) {
                keysToRemove[it.key] = it.value
            }
        }

        keysToRemove.entries.forEach {
            cancelAndRemove(it.key)
        }
    }

    /**
     * For two observables and one subscription this yields "observables: [2]" and "subscriptions:
     * [1]" on separate lines.
     */
    fun stats(): String {
        return """
            observables: [${observables.size}]
            subscriptions: [${subscriptions.size}]
        """.trimIndent()
    }
}
