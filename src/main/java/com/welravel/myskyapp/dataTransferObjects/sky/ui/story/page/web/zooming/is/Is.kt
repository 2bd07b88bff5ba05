package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.zooming.`is`

/**
 * Whether the feature is on.
 */
data class Is(val enabled: Boolean? = null)
