/*
 * Exposes a Firestore snapshot's cache flag through the SkyFirestore interface.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore

class SnapshotMetadata(private val metadata: com.google.firebase.firestore.SnapshotMetadata) : SkyFirestore.SnapshotMetadata {
    /**
     * The getter reads live from the wrapped metadata, and the setter discards any assigned value.
     */
    override var isFromCache: Boolean
        get() {
            return metadata.isFromCache
        }
        set(value) {}

    override fun toString(): String {
        return "SnapshotMetadata: isFromCache=$isFromCache"
    }
}
