/*
 * Pairs two sparse arrays, keyed by Long, that map to nullable appearance hashes for the previous
 * and next frame. Both default to new empty arrays.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import androidx.collection.LongSparseArray

internal class FrameHashHistory(
    previousFrameBitmapHashes: LongSparseArray<ViewAppearanceHash?> = LongSparseArray(),
    nextFrameBitmapHashes: LongSparseArray<ViewAppearanceHash?> = LongSparseArray(),
) {
    val previousFrameHashes = previousFrameBitmapHashes
    val nextFrameHashes = nextFrameBitmapHashes
}
