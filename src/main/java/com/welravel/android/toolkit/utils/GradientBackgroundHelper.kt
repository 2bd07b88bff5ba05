/*
 * Builds a background GradientDrawable from a Style: a linear gradient when the style has gradient
 * steps, otherwise a solid colour. applyStyle and defaultStyle both change and return the same
 * backgroundGradient, so anything one call sets, such as an orientation, stays in place for later
 * calls unless it is overwritten.
 */
package com.welravel.android.toolkit.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.convertToColorInt
import com.welravel.android.toolkitData.util.Style

class GradientBackgroundHelper {
    private val backgroundGradient = GradientDrawable(
        null,
        intArrayOf() // steps
    )

    fun applyStyle(style: Style): GradientDrawable {
        val skyGradient = style.background?.linear?.skyGradient

        // An empty or missing step list falls through to the solid colour; if that colour is
        // missing too, the drawable is returned unchanged.
        if (skyGradient?.steps?.isNotEmpty() == true) {
            backgroundGradient.colors = skyGradient.steps?.map { itBackgroundStep ->
                itBackgroundStep.color.convertToColorInt()
            }?.toIntArray()

            // Without an angle, the orientation from an earlier call is kept.
            skyGradient.angle?.let {
                backgroundGradient.orientation = degreeToOrientation(it.degrees)
            }
        } else {
            style.background?.color?.let {
                backgroundGradient.setColor(it.convertToColorInt())
            }
        }

        return backgroundGradient
    }

    fun defaultStyle(context: Context): GradientDrawable {
        // setColor replaces any gradient colours with a solid grey.
        backgroundGradient.setColor(context.resources.getColor(R.color.grey2))

        return backgroundGradient
    }

    /**
     * 360 is added only once, so -30 becomes 330.
     */
    private fun makePositiveDegreesValue(degree: Int): Int = when {
        degree < 0 -> degree + 360
        else -> degree
    }

    /**
     * GradientDrawable.Orientation only covers multiples of 45 degrees, so the angle
     * is mapped to one of them by range.
     */
    private fun degreeToOrientation(value: Int): GradientDrawable.Orientation {
        val degree = makePositiveDegreesValue(value)
        // Each range picks the nearest 45-degree orientation, e.g. 45 gives BL_TR, 90 gives
        // BOTTOM_TOP, and -30 (330 after the shift) gives TL_BR.
        return when {
            degree in 0..15 -> GradientDrawable.Orientation.LEFT_RIGHT
            degree in 16..75 -> GradientDrawable.Orientation.BL_TR
            degree in 76..105 -> GradientDrawable.Orientation.BOTTOM_TOP
            degree in 106..165 -> GradientDrawable.Orientation.BR_TL
            degree in 166..195 -> GradientDrawable.Orientation.RIGHT_LEFT
            degree in 196..255 -> GradientDrawable.Orientation.TR_BL
            degree in 256..285 -> GradientDrawable.Orientation.TOP_BOTTOM
            degree in 286..345 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.TOP_BOTTOM
        }
    }
}
