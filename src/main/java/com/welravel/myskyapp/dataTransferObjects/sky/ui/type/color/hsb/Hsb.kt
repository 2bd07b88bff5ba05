package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.color.hsb

/**
 * sky.ui.type.color.hsb: each channel from 0 to 1.
 */
data class Hsb(
    val hue: Double? = null,
    val saturation: Double? = null,
    val brightness: Double? = null,
    val alpha: Double? = null
)
