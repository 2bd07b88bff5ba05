package com.welravel.android.toolkit.utils.blurhashlibrary

import android.graphics.Bitmap

/**
 * Turns a BlurHash string into a small bitmap of the given size.
 */
interface BlurHashDecoder {
    /**
     * @return the decoded bitmap, or null when [blurHash] is null or not a valid BlurHash.
     */
    fun decode(blurHash: String?, width: Int, height: Int): Bitmap?
}
