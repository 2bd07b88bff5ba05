/*
 * Draws a circular progress dial: a full grey ring, with an arc over it in a gradient of the
 * MOBILE brand colours that grows clockwise from the top in proportion to progress. Setting
 * progress stores it and invalidates to redraw. Both paints are created lazily during the first
 * draw, and each draw recomputes the ring from the shorter side of the view.
 */
package com.welravel.android.toolkit.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.dpToPixels
import com.welravel.android.toolkit.extensions.getColors
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors

import kotlin.math.min

class SkyCircularDial @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * These dp values are overwritten in onDraw before the lazy paints first read them, so the
     * paints keep the first frame's widths and ignore later changes.
     */
    private var dialStrokeWidth = dpToPixels(2).toFloat()
    private var trackStrokeWidth = dpToPixels(5).toFloat()

    private val backgroundPaint: Paint by lazy {
        return@lazy Paint().apply {
            strokeWidth = dialStrokeWidth
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.grey20)
        }
    }

    private val foregroundPaint: Paint by lazy {
        return@lazy Paint().apply {
            strokeWidth = trackStrokeWidth
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            // The gradient runs vertically from the top over a length equal to the view width at
            // first draw, mirrored beyond it.
            val shortLength = width.toFloat()
            shader = LinearGradient(
                0f,
                0f,
                0f,
                shortLength,
                brand.getColors().map { ContextCompat.getColor(context, it) }.toIntArray(),
                null,
                Shader.TileMode.MIRROR
            )
        }
    }

    /**
     * Fraction of a full turn, so 0.5 sweeps 180 degrees; nothing clamps the value.
     */
    var progress: Float = 0.0f
        set(value) {
            field = value
            invalidate()
        }

    private val rectF = RectF()
    private val halfShortestSide: Float
        get() = (min(width, height) / 2).toFloat()

    private val brand = SkyBrandAndSolidColors.MOBILE

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val radius = halfShortestSide
        // For a radius of 150 this gives a track width of 10 and a dial width of 6.
        trackStrokeWidth = halfShortestSide / 15f
        dialStrokeWidth = halfShortestSide / 25f

        // Insets the square by the track width so the stroke stays inside the view, e.g. 300 by
        // 400 with radius 150 and track 10 gives 10, 60, 290, 340.
        rectF.set(
            width / 2 - radius + trackStrokeWidth,
            height / 2 - radius + trackStrokeWidth,
            width / 2 + radius - trackStrokeWidth,
            height / 2 + radius - trackStrokeWidth
        )

        canvas.drawArc(rectF, 0f, 360f, false, backgroundPaint)
        // 270 degrees is the top, and the sweep is clockwise, so progress 0.25 ends at the
        // right-hand side.
        canvas.drawArc(rectF, 270f, 360 * progress, false, foregroundPaint)
    }
}
