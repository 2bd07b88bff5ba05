package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.header

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.content.Content

/**
 * sky.ui.type.article.hero.header: a content tile over a gradient.
 */
data class Header(
    val content: Content? = null,
    val gradient: Gradient? = null
) : BaseDto {
    /**
     * A body property: excluded from equals, hashCode and copy.
     */
    override var jsonPath: String = ""

    /**
     * Nested type. Its equality covers only the task, and a null task counts as a value too.
     */
    data class Gradient(val task: Task? = null)
}
