/*
 * Reports every snapshot as not from cache unless a caller sets isFromCache.
 */
package com.welravel.skynamespace.mock.firestore

import com.welravel.skynamespace.db.firestore.SkyFirestore

class MockSnapshotMetadata : SkyFirestore.SnapshotMetadata {
    override var isFromCache: Boolean = false
}
