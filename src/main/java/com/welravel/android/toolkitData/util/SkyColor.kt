/*
 * A colour as either HSB or RGB, with alpha in the sealed base; neither subclass is a data class,
 * so equality is by reference.
 */
package com.welravel.android.toolkitData.util

sealed class SkyColor(val alpha: Float) {
    companion object

    class HSB(
            alpha: Float,
            val hue: Float,
            val saturation: Float,
            val brightness: Float
    ) : SkyColor(alpha)

    class RGB(
            alpha: Float,
            val red: Float,
            val green: Float,
            val blue: Float
    ) : SkyColor(alpha)
}
