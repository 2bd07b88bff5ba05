/*
 * Holds a grid section whose only content is a vertical layout: tasks placed in columns and rows
 * with spacing, and a direction string that the gridDirection extension turns into the Direction
 * enum.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.grid

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.ElementDelegate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task

data class Grid(
    val vertical: Vertical
) : BaseDto {
    /**
     * Declared in the body rather than the constructor, so jsonPath stays out of equals, hashCode,
     * copy and toString and starts empty.
     */
    override var jsonPath: String = ""

    /**
     * Vertical, not Grid, carries accessibility and style through ElementDelegate, and column has
     * no default, so it must always be given.
     */
    data class Vertical(
        val direction: String? = "", //used for l-t-r and r-t-l
        val column: Column,
        val row: Row = Row(),
        val tasks: List<Task> = emptyList(),
        override val accessibility: Accessible? = null,
        override val style: Style? = null
    ) : ElementDelegate {
        data class Column(
            val count: Count = Count(),
            val spacing: Int = 0
        ) {
            /**
             * Fixed defaults to one column; width is optional and holds only a minimum.
             */
            data class Count(
                val fixed: Int = 1,
                val width: Width? = null
            ) {
                data class Width(
                    val minimum: Float
                )
            }
        }

        data class Row(
            val spacing: Int = 0
        )

        enum class Direction{
            LEFT_TO_RIGHT,
            RIGHT_TO_LEFT
        }
    }
}
