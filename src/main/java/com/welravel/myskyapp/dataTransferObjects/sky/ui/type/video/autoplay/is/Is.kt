package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.autoplay.`is`

/**
 * Whether the feature is on.
 */
data class Is(val enabled: Boolean? = null)
