/*
 * Describes how a list component is laid out: its layout kind, direction, item and list padding,
 * and whether a snap helper is attached. LayoutParams is a closed set of three layouts that share
 * orientation and reverse flags, and Carousel always passes horizontal orientation. Grid turns its
 * Count into a span count, either returning the fixed column count as given or deriving an
 * adaptive one from width, spacing and minimum column width.
 */
package com.welravel.android.toolkitData.list

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.Direction
import com.welravel.android.toolkitData.util.Orientation
import com.welravel.android.toolkitData.util.StartTopEndBottom
import kotlin.math.floor

data class ListData(
    val layoutParams: LayoutParams,
    val direction: Direction,
    val itemPadding: StartTopEndBottom,
    val listPadding: StartTopEndBottom,
    val attachSnapHelper: Boolean
): ComponentData {

    sealed class LayoutParams(
        open val orientation: Orientation,
        open val reverseLayout: Boolean
    ) {

        data class Linear(
            override val orientation: Orientation,
            override val reverseLayout: Boolean
        ) : LayoutParams(orientation, reverseLayout)

        data class Carousel(
            override val reverseLayout: Boolean,
            val fixedWidth: Int? = null,
            val fixedHeight: Int? = null
        ) : LayoutParams(Orientation.HORIZONTAL, reverseLayout)

        data class Grid(
            val count: Count,
            override val orientation: Orientation,
            override val reverseLayout: Boolean
        ) : LayoutParams(orientation, reverseLayout) {

            /**
             * Declared in the class body, so it is excluded from the data class's equals,
             * hashCode, toString and copy.
             */
            var columnCountCallback: ((Int) -> Unit)? = null

            sealed class Count {
                data class Fixed(val noColumns: Int) : Count()
                data class Adaptive(val minimumWidth: Float) : Count()
            }

            /**
             * Lowers the column count until each column, after spacing, is at least [minWidth] wide.
             */
            private fun toColumns(
                minWidth: Float,
                spacing: Float,
                totalWidth: Float,
                columnCount: Int = floor(totalWidth / minWidth).toInt().coerceAtLeast(1)
            ): Int {
                // Width of each column once the gaps between columns are removed; for example,
                // width 1000 with spacing 60 and 3 columns gives (1000 - 120) / 3 ≈ 293.
                val propertyActualWidth =
                    (totalWidth - (columnCount.dec() * spacing)) / columnCount

                return when {

                    // A minimum width or total width below 1 yields a single column.
                    minWidth < 1f || totalWidth < 1f -> 1

                    // When columns are too narrow, retry with one column fewer, stopping at 1;
                    // with minimum width 300, the example above drops to 2 columns of 470.
                    minWidth > 0 && minWidth > propertyActualWidth && columnCount > 1 -> toColumns(
                        minWidth,
                        spacing,
                        totalWidth,
                        columnCount.dec()
                    )

                    else -> columnCount
                }
            }

            fun getSpanCount(spacing: Float, totalWidth: Float) : Int {
                return when(count) {
                    is Count.Fixed -> count.noColumns
                    is Count.Adaptive -> toColumns(
                        minWidth = count.minimumWidth,
                        spacing = spacing,
                        totalWidth = totalWidth
                    )
                }
            }
        }
    }
}
