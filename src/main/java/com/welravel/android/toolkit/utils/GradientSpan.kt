package com.welravel.android.toolkit.utils

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.annotation.VisibleForTesting
import kotlin.math.cos
import kotlin.math.sin

/**
 * A gradient span for text in an Android TextView.
 */
class GradientSpan(
    val context: Context,
    private val textSubject: String,
    val start: Int,
    private val end: Int,
    @VisibleForTesting internal val colors: IntArray,
    private val angle: Int
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(textPaint: TextPaint?) {
        textPaint?.let {
            val angleRad = Math.toRadians(angle.toDouble()) // convert angle to radiant
            val bound = Rect() // the boundary of the text

            // get previous text width
            val previousTextWidth = run {
                // The width of the text before the span moves the gradient end, so the colours
                // line up with where the span is drawn.
                val previousText = textSubject.substring(0, start)
                textPaint.getTextBounds(previousText, 0, start, bound)
                bound.right
            }

            // get the text and width of current text
            textPaint.getTextBounds(textSubject, start, end, bound)
            // At 90 degrees the cosine is close to zero, so the gradient runs almost vertically
            // across the text height.
            val width = bound.right * cos(angleRad)

            // LinearGradient needs at least two colours: a single colour is repeated, and with
            // none the text keeps its own colour.
            if (colors.isEmpty()) return
            textPaint.shader = LinearGradient(
                0f, 0f,
                (previousTextWidth + width).toFloat(), (bound.height() * sin(angleRad)).toFloat(),
                if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors,
                null, Shader.TileMode.CLAMP
            )
        }
    }
}
