/*
 * Subscription tied to a path whose remove completes the wrapped emitter, ending that Observable
 * stream.
 */
package com.welravel.skynamespace.mock.db

import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.tag.Path
import io.reactivex.rxjava3.core.ObservableEmitter

class MockRxSubscription(val to: Path, val emitter: ObservableEmitter<StoreResult>) : StoreSubscription {
    override fun remove() {
        emitter.onComplete()
    }
}
