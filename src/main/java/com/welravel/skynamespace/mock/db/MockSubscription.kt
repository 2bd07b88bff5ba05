/*
 * Links a path and a callback to a MockStore, holding the store weakly so the subscription does
 * not keep it alive.
 */
package com.welravel.skynamespace.mock.db

import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.tag.Path
import java.lang.ref.WeakReference

class MockSubscription(val to: Path, store: MockStore, onSuccess: ((StoreResult) -> Unit)? = null) : StoreSubscription {
    private val store = WeakReference(store)

    // Setting null unsubscribes from the store instead of clearing the callback
    var onSuccess: ((StoreResult) -> Unit)? = onSuccess
        set(value) {
            if (value == null) {
                store.get()?.unsubscribe(this)
            } else {
                field = value
            }
        }

    /**
     * Goes through the setter, so the callback stays set and the store, if still reachable, drops
     * this subscription.
     */
    override fun remove() {
        onSuccess = null
    }
}
