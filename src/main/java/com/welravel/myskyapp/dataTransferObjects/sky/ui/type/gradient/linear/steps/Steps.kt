/*
 * Pairs an optional color with a nullable fraction to give one gradient stop.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.gradient.linear.steps

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.color.Color

data class Steps(
    val color: Color? = null,
    val fraction: Double? = null
)
