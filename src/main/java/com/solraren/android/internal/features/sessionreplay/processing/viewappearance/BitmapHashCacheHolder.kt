package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import androidx.collection.LruCache

/**
 *  holds [BitmapHashLruCache] class and creates new instance of it
 */
internal class BitmapHashCacheHolder {
    val cache = BitmapHashLruCache()

    // Size is an estimate in bytes: two per key character plus a fixed overhead per entry.
    class BitmapHashLruCache : LruCache<String, Boolean>(131072) {
        // Capacity 131072 is in this estimated unit, e.g. a 10-char key costs 36, so about 3640
        // such keys fit.
        override fun sizeOf(key: String, value: Boolean): Int = key.length * 2 + 16
    }
}
