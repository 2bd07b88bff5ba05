package com.welravel.android.toolkit.utils.item_decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given margins around every item; with one value all four sides take it.
 */
class MarginItemDecoration(
    private val start: Int,
    private val top: Int = start,
    private val end: Int = start,
    private val bottom: Int = start
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // In RTL the start margin goes on the right, so start and end follow reading direction.
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        outRect.set(if (rtl) end else start, top, if (rtl) start else end, bottom)
    }
}
