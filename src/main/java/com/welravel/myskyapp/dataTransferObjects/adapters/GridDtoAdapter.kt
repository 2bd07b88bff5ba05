/*
 * Turns a grid section DTO into a vertical ListData for the toolkit list, and checks whether a
 * grid should be shown. map reads only the grid's vertical part. It translates column count,
 * direction and column and row spacing, while the outer padding comes from the shared
 * DimensionsHolder instance. The snap helper is always switched off.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.list.ListData
import com.welravel.android.toolkitData.util.Direction
import com.welravel.android.toolkitData.util.Orientation
import com.welravel.android.toolkitData.util.StartTopEndBottom
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.dimens.DimensionsHolder
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.isDisplayFalse
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.grid.Grid
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.grid.gridDirection
import com.google.gson.reflect.TypeToken

object GridDtoAdapter : BaseDtoAdapter<Grid, ListData> {

    override val typeToken = object : TypeToken<Grid>() {}

    override fun map(data: Grid): ListData {
       return mapToToolkitData(data.vertical)
    }

    private fun mapToToolkitData(data: Grid.Vertical): ListData {
        val count = getToolkitCount(data.column.count)

        val span = ListData.LayoutParams.Grid(
            count,
            Orientation.VERTICAL,
            false
        )
        val direction = getToolkitDirection(data.gridDirection)
        val columnSpacing = data.column.spacing
        val rowSpacing = data.row.spacing
        // Column spacing fills start and end and row spacing fills top and bottom, so column 8 and
        // row 12 give start 8, top 12, end 8, bottom 12.
        val spacing = StartTopEndBottom(columnSpacing, rowSpacing, columnSpacing, rowSpacing)
        // The same spacingMedium2 value, converted with toInt, pads all four sides of the list.
        val padding = DimensionsHolder.instance.spacingMedium2.toInt().let{
            StartTopEndBottom(it, it, it, it)
        }

        return ListData(
            layoutParams = span,
            direction = direction,
            itemPadding = spacing,
            listPadding = padding,
            attachSnapHelper = false)
    }

    private fun getToolkitCount(count: Grid.Vertical.Column.Count): ListData.LayoutParams.Grid.Count {
        // A width entry takes precedence and makes the count adaptive to its minimum; the fixed
        // count is used only when width is null.
        return count.width?.let {
            ListData.LayoutParams.Grid.Count.Adaptive(it.minimum)
        } ?: ListData.LayoutParams.Grid.Count.Fixed(count.fixed)
    }

    private fun getToolkitDirection(direction: Grid.Vertical.Direction): Direction {
        return when(direction) {
            Grid.Vertical.Direction.LEFT_TO_RIGHT -> Direction.LEFT_TO_RIGHT
            Grid.Vertical.Direction.RIGHT_TO_LEFT -> Direction.RIGHT_TO_LEFT
        }
    }

    fun isValidData(data: Grid.Vertical?): Boolean {
        val displayFalse = data?.style.isDisplayFalse()
        // A null section, null tasks or an empty task list fails validation even when the grid is
        // displayed.
        val hasTasks = data?.tasks?.isNotEmpty() == true

        return !displayFalse && hasTasks
    }
}
