package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.footer

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task

/**
 * sky.ui.type.article.footer: the tasks pinned under an article.
 */
data class Footer(
    val tasks: List<Task>? = null
) : BaseDto {
    /**
     * A body property, so data-class equality compares only the tasks.
     */
    override var jsonPath: String = ""
}
