/*
 * Linear holds a list of tasks laid out along an axis, keeping the axis as a raw tag string that
 * getAxisType in LinearKt.kt decodes. Its equals and hashCode are hand-written so that the
 * superclass state is part of the comparison.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.linear

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.Control
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.LinearLayoutChild
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.SkyLinearLayoutChildProperties
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task

data class Linear(
        val tagged: String? = null,
        val axis: String? = null,
        val padding: Padding? = null,
        val spacing: Int = 0,
        val tasks: List<Task>? = null
) : Control(), BaseDto, SkyLinearLayoutChildProperties by LinearLayoutChild() {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals and hashCode:
     * copies that differ only in jsonPath compare equal.
     */
    override var jsonPath: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Linear) return false
        // Unlike a generated data-class equals, the superclass equality must also hold, and
        // hashCode starts from super.hashCode to match.
        if (!super.equals(other)) return false

        if (tagged != other.tagged) return false
        if (axis != other.axis) return false
        if (padding != other.padding) return false
        if (spacing != other.spacing) return false
        if (tasks != other.tasks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (tagged?.hashCode() ?: 0)
        result = 31 * result + (axis?.hashCode() ?: 0)
        result = 31 * result + (padding?.hashCode() ?: 0)
        result = 31 * result + spacing
        result = 31 * result + (tasks?.hashCode() ?: 0)
        return result
    }
}
