/*
 * Models a list section tied to a task and a style. Its hand-written equals, hashCode and toString
 * replace the data-class versions so that the inherited item is included.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.dynamic_list

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.List
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style

data class DynamicList(
    val task: String? = null,
    val style: Style? = null
) : List(), BaseDto {
    override var jsonPath: String = ""

    // The inherited item takes part in equality but not in the hash
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The parent's equals is never consulted, so only task, style and item decide equality.
        other as DynamicList
        if (task != other.task) return false
        if (style != other.style) return false
        return item == other.item
    }

    override fun hashCode(): Int {
        // Two lists with null task and style both hash to 0, whatever their items.
        var result = task?.hashCode() ?: 0
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DynamicList: task=[$task], style=[$style], item=[$item]"
    }
}
