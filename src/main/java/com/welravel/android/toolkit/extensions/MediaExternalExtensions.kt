/*
 * Turns an external media item's blurhash into a small placeholder BitmapDrawable. The item's
 * width and height go through a scaler, which shrinks them so the longer side is
 * BLURHASH_LONGEST_EDGE. The decoder then renders the hash at that size. A missing or non-positive
 * dimension yields null, and nothing is decoded.
 */
package com.welravel.android.toolkit.extensions

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable

import com.welravel.android.toolkit.utils.BlurHashScaler
import com.welravel.android.toolkit.utils.blurhashlibrary.BlurHashDecoder
import com.welravel.android.toolkit.utils.blurhashlibrary.BlurHashDecoderImpl
import com.welravel.android.toolkitData.media.MediaSource

import kotlin.math.roundToInt

/**
 * The length in pixels of the longer side of every decoded placeholder bitmap.
 */
const val BLURHASH_LONGEST_EDGE = 20

// Scales the size so that its longest edge is BLURHASH_LONGEST_EDGE, keeping the aspect ratio.
val blurHashScaler: BlurHashScaler = object : BlurHashScaler {
    // For example, 1920x1080 gives (20, round(1080 × 20 / 1920)) = (20, round(11.25)) = (20, 11),
    // and 1080x1920 gives (11, 20). A zero or negative side returns null before any division.
    override fun returnScaledValueForBitmap(width: Int, height: Int): Pair<Int, Int>? =
        if (width <= 0 || height <= 0) {
            null
        } else {
            when {
                height == width -> Pair(BLURHASH_LONGEST_EDGE, BLURHASH_LONGEST_EDGE)
                width > height -> Pair(
                    BLURHASH_LONGEST_EDGE,
                    (height * (BLURHASH_LONGEST_EDGE.toDouble() / width)).roundToInt()
                )
                height > width -> Pair(
                    (width * (BLURHASH_LONGEST_EDGE.toDouble() / height)).roundToInt(),
                    BLURHASH_LONGEST_EDGE
                )
                else -> null
            }
        }
}

/**
 * The scaler and decoder are parameters with defaults, so a caller can pass other implementations.
 * The result is null whenever the scaler returns null.
 */
fun MediaSource.External.createBlurredBitmapDrawable(
    resources: Resources,
    blurHashScaler: BlurHashScaler = com.welravel.android.toolkit.extensions.blurHashScaler,
    blurhashDecoder: BlurHashDecoder = BlurHashDecoderImpl
): BitmapDrawable? {
    // The dimensions are copied into locals so that the null checks below can smart-cast them
    // before toInt().
    val width = this.width
    val height = this.height
    val sizeInfo =
        if (width != null && height != null) blurHashScaler.returnScaledValueForBitmap(width.toInt(), height.toInt()) else null
    return sizeInfo?.let {
        BitmapDrawable(
            resources,
            blurhashDecoder.decode(blurHash, it.first, it.second)
        )
    }
}
