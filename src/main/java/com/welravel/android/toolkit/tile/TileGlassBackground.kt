/*
 * Draws a tile background: a rectangle filled with a horizontal gradient built from the style's
 * gradient steps, plus a translucent black triangle over the lower right once a style is set.
 * Builder copies the style from TileGlassBackgroundData onto the view. Setting
 * skyBrandAndSolidColors invalidates the view, so the next onDraw rebuilds the shader at the
 * current width. With no style ever set, the rectangle is plain white and no triangle is drawn.
 */
package com.welravel.android.toolkit.tile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.withAlpha
import com.welravel.android.toolkit.extensions.convertToColorInt
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.tile.TileGlassBackgroundData
import com.welravel.android.toolkitData.util.Style

class TileGlassBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr) {

    class Builder : ComponentBuilder<TileGlassBackground, TileGlassBackgroundData>() {

        override fun build(context: Context): TileGlassBackground {
            return TileGlassBackground(context).apply {
                populateView(context, this)
            }
        }

        override fun populateView(context: Context, view: TileGlassBackground) {
            (data as TileGlassBackgroundData).apply {
                view.skyBrandAndSolidColors = skyBrandAndSolidColors
            }
        }
    }

    private val path = Path()

    private val gradientPaint = Paint().apply {
        color = Color.WHITE
    }

    private val darkTransparentPaint = Paint().apply {
        color = Color.BLACK.withAlpha(15)
    }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.TileGlassBackground
        ).apply {

            recycle()
        }
    }

    /**
     * Horizontal gradient across the current width, so it must be built at draw time, not
     * construction. With fewer than two gradient steps the fill is solid: the single colour,
     * or white when there is none.
     */
    private fun gradientShader(skyBrandAndSolidColors: Style): LinearGradient {
        val colors = skyBrandAndSolidColors.background?.linear?.skyGradient?.steps?.map {
            (it.color.convertToColorInt())
        }?.toIntArray() ?: intArrayOf()
        return LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            when (colors.size) {
                // Android's LinearGradient with a colour array needs at least two entries, so the
                // empty and single-colour cases are widened to two equal colours.
                0 -> intArrayOf(Color.WHITE, Color.WHITE)
                1 -> intArrayOf(colors[0], colors[0])
                else -> colors
            },
            null,
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        skyBrandAndSolidColors?.let {
            // When the style is null the shader is left alone, so the paint keeps the last
            // gradient built, or plain white if none was ever built.
            gradientPaint.shader = gradientShader(it)
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), gradientPaint)
        path.reset()
        // Triangle corners are bottom-left, bottom-right and the right edge a quarter of the way
        // down; at 400x200 px the points are (0,200), (400,200) and (400,50).
        path.moveTo(0f, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(width.toFloat(), height * 0.25f)
        path.close()
        skyBrandAndSolidColors?.let { canvas.drawPath(path, darkTransparentPaint) }
    }

    var skyBrandAndSolidColors: Style? = null
        set(value) {
            field = value
            // Requests a redraw so onDraw rebuilds the shader for the new style.
            invalidate()
        }
}
