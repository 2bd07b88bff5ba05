/*
 * Task data made of optional paragraph, tab, section, row and layout parts, each null by default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.Paragraph
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.row.Row
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.Section
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.tab.Tab

/**
 * see other siblings of sky.ui.type... for more details
 */
data class Task(
    val paragraph: Paragraph? = null,
    val tab: Tab? = null,
    val section: Section? = null,
    val row: Row? = null,
    val layout: Layout? = null,
) : BaseDto {
    /**
     * It is a body property, so equals, hashCode and toString ignore it, and copy resets it to
     * empty.
     */
    override var jsonPath: String = ""
}
