package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.link_out.`is`

/**
 * Whether the feature is on.
 */
data class Is(val enabled: Boolean? = null)
