/*
 * Pairs optional Task hints with an optional focused string; both default to null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.indicator

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task

data class Indicator(
    val hint: List<Task>? = null,
    val focused: String? = null
)
