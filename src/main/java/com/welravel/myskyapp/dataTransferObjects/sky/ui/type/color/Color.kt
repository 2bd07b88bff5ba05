package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.color

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.color.hsb.Hsb
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.color.rgb.Rgb

/**
 * sky.ui.type.color: given as RGB or as HSB.
 */
data class Color(
    val rgb: Rgb? = null,
    val hsb: Hsb? = null
)
