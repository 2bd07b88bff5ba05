/*
 * Picks how a carousel lays out its tiles. If the first view holder is a MiniTileViewHolder, every
 * holder is set to double or normal size and a fixed-width carousel layout is returned. Otherwise
 * a horizontal linear layout is returned.
 */
package com.welravel.core.carousel

import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkitData.list.ListData
import com.welravel.android.toolkitData.util.Orientation
import com.welravel.core.mini.MiniTileViewHolder

class CarouselLayoutParamsResolver(
    private val hasLargeTextEnabled: () -> Boolean,
    private val spaceOfColumnsInGridInPx: (Boolean, Float?) -> Float
) {
    fun resolve(
        viewHolders: List<GenericAdapterViewHolder>,
        totalAvailableWidth: Int? = null
    ): ListData.LayoutParams {
        // A single tile or large text gets double-size tiles
        val useDoubleSizeTiles = viewHolders.size == 1 || hasLargeTextEnabled()

        // An empty list has no first holder, so it takes the linear branch. The cast below expects
        // every holder to be a MiniTileViewHolder once the first one is.
        return if (viewHolders.firstOrNull() is MiniTileViewHolder) {
            viewHolders.forEach {
                (it as MiniTileViewHolder).setDoubleSize(useDoubleSizeTiles)
            }

            // The column width from spaceOfColumnsInGridInPx is truncated by toInt, so 143.7
            // becomes 143. A null available width is passed through as null.
            ListData.LayoutParams.Carousel(
                reverseLayout = false,
                fixedWidth = spaceOfColumnsInGridInPx(
                    useDoubleSizeTiles,
                    totalAvailableWidth?.toFloat()
                ).toInt()
            )
        } else {
            ListData.LayoutParams.Linear(Orientation.HORIZONTAL, reverseLayout = false)
        }
    }
}
