/*
 * A gradient made of an angle plus ordered colour steps whose fractions may be null.
 */
package com.welravel.android.toolkitData.util

data class SkyGradient(
    val angle: Angle,
    val steps: List<Step>
) {
    data class Step(
        val color: SkyColor,
        val fraction: Number? = null
    )
}
