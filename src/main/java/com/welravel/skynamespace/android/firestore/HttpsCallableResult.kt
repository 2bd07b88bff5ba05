/*
 * Exposes a callable function result's data through the SkyFirestore interface, read on each
 * access.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore

class HttpsCallableResult(private val result: FirebaseHttpsCallableResult): SkyFirestore.HttpsCallableResult {
    override val data: Any?
        get() = result.data
}
