/*
 * Holds an expanding list section as plain data: a title, its tasks and an optional pair of
 * collapse and expand buttons, plus the accessibility, style and jsonPath that the element and
 * base contracts require.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.expanding_list

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.ElementDelegate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.text.Text

/**
 * Accessibility and style have no defaults, so every construction must pass them, even as null,
 * while jsonPath starts empty.
 */
data class ExpandingList(
    val title: Text = Text(),
    val tasks: List<Task> = emptyList(),
    val button: ButtonDto? = ButtonDto(),
    override val accessibility: Accessible?,
    override val style: Style?,
    override var jsonPath: String =""
) : ElementDelegate, BaseDto {
    /**
     * Both buttons default to Button.Plain() but may be null, and the holder itself may be null
     * too.
     */
    data class ButtonDto(
        val collapse: Button? = Button.Plain(),
        val expand: Button? = Button.Plain()
    )
}
