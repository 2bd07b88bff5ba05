/*
 * Models an article header element that holds an optional list of tasks, null when none are given.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.plain.header

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task

data class Header (
        val tasks: List<Task>? = null
): Element(), BaseDto
{
    // Kept outside the constructor, so equals and copy ignore it.
    override var jsonPath: String = ""
}
