/*
 * Draws a rectangular frame of fixed thickness around a view. The top, left and right strips use
 * one solid colour taken from the border type. The bottom strip is painted with a horizontal
 * linear gradient built from a style's colour steps. The border type can come from an XML
 * attribute or, together with the style, from TileBorderData through the nested Builder, and
 * changing either one updates the matching Paint.
 */
package com.welravel.android.toolkit.tile

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.convertToColorInt
import com.welravel.android.toolkit.extensions.dpToPixels
import com.welravel.android.toolkit.extensions.getColorResAndAlpha
import com.welravel.android.toolkit.extensions.withAlpha
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.enums.BorderType
import com.welravel.android.toolkitData.tile.TileBorderData
import com.welravel.android.toolkitData.util.Style

class CardBorder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val borderPaint = Paint()
    private val bottomBorderPaint = Paint()

    /**
     * Thickness of every strip, 4 dp converted to pixels.
     */
    val borderWidth = dpToPixels(4).toFloat()

    /**
     * The shader built here uses the width at assignment time, which is 0 before layout; onDraw
     * rebuilds it with the real width on every pass.
     */
    var cardBorderStyle: Style = Style()
        set(value) {
            field = value
            bottomPaint(borderStyleBackgroundColors(value))
        }

    /**
     * The enum supplies a colour resource and an alpha as a pair, and the resolved colour is given
     * that alpha. The GREY initializer does not run this setter, so the paint gets its colour only
     * when something assigns the property, as init does.
     */
    var borderType = BorderType.GREY
        set(value) {
            field = value
            borderPaint.color = ContextCompat.getColor(context, value.getColorResAndAlpha().first)
                .withAlpha(value.getColorResAndAlpha().second)
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CardBorder)
        // The attribute holds an index into BorderType's values and defaults to 0, the first
        // constant.
        borderType = BorderType.values()[array.getInt(
            R.styleable.CardBorder_tile_border_type, 0)]
        array.recycle()
    }

    /**
     * In edit mode or with no colours the shader is left as it was, so the bottom strip keeps its
     * earlier gradient or none at all.
     */
    private fun bottomPaint(gradientColors: IntArray): Paint {
        if (!isInEditMode && gradientColors.isNotEmpty()) {
            bottomBorderPaint.shader = linearGradient(gradientColors)
        }
        return bottomBorderPaint
    }

    // LinearGradient needs at least two colours, so a single colour is repeated.
    private fun linearGradient(gradientColors: IntArray): LinearGradient =
        LinearGradient(0f, 0f, width.toFloat(), 0f,
            if (gradientColors.size == 1) intArrayOf(gradientColors[0], gradientColors[0]) else gradientColors,
            null, Shader.TileMode.CLAMP)

    /**
     * A null anywhere along the style's background chain yields an empty array, which bottomPaint
     * treats as nothing to apply.
     */
    private fun borderStyleBackgroundColors(cardBorderStyle: Style): IntArray =
        cardBorderStyle.background?.linear?.skyGradient?.steps?.map { it.color.convertToColorInt() }?.toIntArray()
            ?: IntArray(0)

    /**
     * Side strips run between the top and bottom strips, so each corner is painted once. For a 100
     * x 50 view with a 12 px border, the top covers y 0 to 12, the sides 12 to 38 and the bottom
     * 38 to 50.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //Top border
        canvas.drawRect(0f, 0f, width.toFloat(), borderWidth, borderPaint)
        //Left border
        canvas.drawRect(0f, borderWidth, borderWidth, height.toFloat() - borderWidth, borderPaint)
        //Right border
        canvas.drawRect(width.toFloat() - borderWidth, borderWidth, width.toFloat(),  height.toFloat() - borderWidth, borderPaint)
        //Bottom border
        canvas.drawRect(0f, height.toFloat() - borderWidth, width.toFloat(), height.toFloat() , bottomPaint(borderStyleBackgroundColors(cardBorderStyle)))
    }

    class Builder: ComponentBuilder<CardBorder, TileBorderData>() {
        override fun build(context: Context): CardBorder {
            val cardBorder = CardBorder(context)
            populateView(context, cardBorder)
            return cardBorder
        }

        /**
         * With no data the view is left untouched; otherwise the border type is applied before the
         * style.
         */
        override fun populateView(context: Context, view: CardBorder) {
            data?.let { data ->
                with(view) {
                    borderType = data.borderType
                    cardBorderStyle = data.style
                }
            }
        }
    }
}
