/*
 * Holds the two concurrent maps that FirestoreSubscriptions fills, plus the removal steps it
 * shares.
 */
package com.welravel.skynamespace.db.firestore

import com.welravel.skynamespace.db.SnapshotResult
import com.welravel.skynamespace.db.StoreSubscription
import io.reactivex.rxjava3.parallel.ParallelFlowable
import java.util.concurrent.ConcurrentHashMap

internal open class FirestoreSubscriptionsList {
    val observables: ConcurrentHashMap<String, Pair<SkyFirestore.DocumentReference, ParallelFlowable<SnapshotResult<SkyFirestore.DocumentSnapshot, Throwable>>>> =
            ConcurrentHashMap()
    val subscriptions: ConcurrentHashMap<SkyFirestore.DocumentReference, StoreSubscription> =
            ConcurrentHashMap()

    /**
     * If no observable is stored under itemKey, subscriptions is left untouched and the final
     * remove does nothing. Otherwise the subscription is cancelled with remove() before its entry
     * is dropped.
     */
    internal fun cancelAndRemove(itemKey: String) {
        observables[itemKey]?.apply {
            subscriptions[first]?.remove()
            subscriptions.remove(first)
        }

        observables.remove(itemKey)
    }

    internal fun removeAllSubscriptions() {
        // Every subscription is cancelled before the map is emptied.
        subscriptions.values.forEach { it.remove() }
        subscriptions.clear()
    }
}
