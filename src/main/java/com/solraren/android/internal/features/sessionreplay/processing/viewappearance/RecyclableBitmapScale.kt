/*
 * Bundles a filtering Paint, a growable list of bitmap holders, a bitmap provider and a mutable
 * count. Together these are the shared state that every blur call receives.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import android.graphics.Paint

internal class RecyclableBitmapScale(reusableBitmapProvider: ReusableBitmapProvider = ReusableBitmapProvider()) {
    val paint =
        Paint().apply {
            isFilterBitmap = true
        }
    val bitmaps = ArrayList<ReusableBitmapHolder>()
    val bitmapProvider = reusableBitmapProvider
    var bitmapCount = 0
}
