/*
 * Panel holds an optional tag and task list plus overridable accessibility and style, and defines
 * value equality over those four fields together with the superclass state.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.panel

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.ElementDelegate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.underscored.Underscored

/**
 * Each Panel gets its own new Accessible by default, while style defaults to null.
 */
open class Panel(
        val tagged: String? = null,
        val tasks: List<Task>? = null,
        override var accessibility: Accessible? = Accessible(),
        override var style: Style? = null
) : Underscored(), BaseDto, ElementDelegate {
    /**
     * Set in the body, so it takes no part in equality or hashing.
     */
    override var jsonPath: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes are compared, a subclass instance never equals a plain Panel,
        // even when their fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Panel

        if (tagged != other.tagged) return false
        if (tasks != other.tasks) return false
        if (style != other.style) return false
        if (accessibility != other.accessibility) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, though in a different order, so equal
     * Panels get equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (tagged?.hashCode() ?: 0)
        result = 31 * result + (tasks?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }
}
