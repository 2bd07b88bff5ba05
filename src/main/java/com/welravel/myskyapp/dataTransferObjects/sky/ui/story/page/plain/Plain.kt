/*
 * An Element subtype carrying an optional Task list, which defaults to null when not given.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.plain

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task

data class Plain(
    val tasks: List<Task>? = null
) : Element()
