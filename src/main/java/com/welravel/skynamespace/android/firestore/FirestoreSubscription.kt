/*
 * Wraps a Firestore listener registration so callers can stop listening through StoreSubscription;
 * remove only forwards the call.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.StoreSubscription
import com.google.firebase.firestore.ListenerRegistration

internal class FirestoreSubscription(private val listener: ListenerRegistration): StoreSubscription {
    override fun remove() {
        listener.remove()
    }
}
