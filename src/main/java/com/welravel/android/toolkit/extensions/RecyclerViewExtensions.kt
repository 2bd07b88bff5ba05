/*
 * Helpers for item decorations: one builds a MarginItemDecoration from StartTopEndBottom insets,
 * and the other strips every decoration off a RecyclerView.
 */
package com.welravel.android.toolkit.extensions

import androidx.recyclerview.widget.RecyclerView

import com.welravel.android.toolkit.utils.item_decoration.MarginItemDecoration
import com.welravel.android.toolkitData.util.StartTopEndBottom

val StartTopEndBottom.marginItemDecoration: MarginItemDecoration
    get() = MarginItemDecoration(
        start, top, end, bottom
    )

fun <T : RecyclerView> T.removeItemDecorations() {
    // Each pass removes index 0, because the remaining indices shift down after every removal.
    while (this.itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
