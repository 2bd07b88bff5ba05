package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.checkbox

/**
 * The stored state of a checkbox.
 */
data class Is(val on: Boolean? = null)
