package com.welravel.android.toolkit.utils

/**
 * Provides the [Pair] of width and height an image is scaled to when computing its BlurHash.
 */
interface BlurHashScaler {
    /**
     * @param width of a source image
     * @param height of a source image
     *
     * @return [Pair] of width and height to scale the image to, or null.
     */
    fun returnScaledValueForBitmap(
        width: Int,
        height: Int
    ): Pair<Int, Int>?
}
