/*
 * Wraps one ReusableBitmap, which is ReusableBitmap(8, 8) unless another is passed in.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import com.solraren.android.core.communication.sessionreplay.ReusableBitmap

internal class ReusableBitmapHolder(reusableViewBitmap: ReusableBitmap = ReusableBitmap(8, 8)) {
    val bitmap = reusableViewBitmap
}
