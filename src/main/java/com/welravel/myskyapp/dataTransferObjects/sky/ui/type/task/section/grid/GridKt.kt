/*
 * Reads a vertical grid's direction string as a tag and maps it to the Direction enum, falling
 * back to left to right.
 */
@file:JvmName("GridKt")

package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.grid

import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky

val Grid.Vertical.gridDirection: Grid.Vertical.Direction
    get() {
        var gridDirection = Grid.Vertical.Direction.LEFT_TO_RIGHT

        if (direction != null) {
            try {
                // Only a tag matching the right_to_left grid direction switches the result; a null
                // direction, any other tag, or an IllegalStateException thrown here leaves
                // LEFT_TO_RIGHT.
                if (TagInfo.init(direction).isOf(sky.ui.type.task.section.grid.vertical.direction.right_to_left)) {
                    gridDirection = Grid.Vertical.Direction.RIGHT_TO_LEFT
                }
            } catch (tagInfoFormatException: IllegalStateException) {}
        }
        return gridDirection
    }
