/*
 * Describes a linear gradient by an optional angle and a nullable list of color steps.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.gradient.linear

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.angle.Angle
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.gradient.linear.steps.Steps

data class Linear(
    val angle: Angle? = null,
    val steps: List<Steps>? = null
)
