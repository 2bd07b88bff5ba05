/*
 * Adds write support on top of the Firestore-backed store by sending writes to a MockFirestore.
 * setData wraps a single document set in an RxJava Single that succeeds with true or fails with
 * the error the set callback reports.
 */
package com.welravel.skynamespace.mock

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.db.firestore.SkyFirestoreStore
import com.welravel.skynamespace.mock.db.WritableStore
import com.welravel.skynamespace.mock.firestore.MockFirestore
import com.welravel.skynamespace.tag.Path
import io.reactivex.rxjava3.core.Single

class MockSkyFirestoreStore(
    logger: SkyLogger,
    private val firestore: MockFirestore,
) : SkyFirestoreStore(logger, firestore),
    WritableStore {
    override fun setData(path: Path, to: Any): Single<Boolean> {
        debug { "setData: path [$path] [${path.document}] to [$to]" }
        // Single.create is lazy, so nothing is written until the Single is subscribed.
        return Single
            .create<Boolean> { emitter ->

                val value = if (path.document != path.string) {
                    debug { "setData: creating map" }
                    mutableMapOf(path.field to to)
                } else {
                    to
                }
                firestore.document(path.document).set(value) { error ->
                    if (error != null) {
                        emitter.onError(error)
                    } else {
                        emitter.onSuccess(true)
                    }
                }
            }
    }

    override val emoji: String = "☘️😉‍"
}
