package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.color.rgb

/**
 * sky.ui.type.color.rgb: each channel from 0 to 1.
 */
data class Rgb(
    val red: Double? = null,
    val green: Double? = null,
    val blue: Double? = null,
    val alpha: Double? = null
)
