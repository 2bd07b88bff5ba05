/*
 * An ImageView that fills the opaque pixels of its drawable with a two-colour diagonal gradient.
 * Setting drawableInt loads a drawable resource. Setting skyBrand while a drawable is present
 * waits for the next pre-draw pass, turns the drawable into a bitmap and sets the recoloured copy
 * as the image. The skyBrand setter does nothing when no drawable is present, so the drawable has
 * to be set first.
 */
package com.welravel.android.toolkit.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.getColors
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.media.IconType
import com.welravel.android.toolkitData.media.SkyGraphicData

class SkyGradientImage @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var drawableInt: Int = 0
        set(value) {
            field = value
            setImageDrawable(ContextCompat.getDrawable(context, value))
        }

    var skyBrand: SkyBrandAndSolidColors? = null
        set(value) {
            field = value
            if (drawable != null) {
                // Apply the gradient once the view has been measured
                OneShotPreDrawListener.add(this) {
                    // The listener fires only once, so if the view is still unmeasured at that
                    // point the gradient is not applied until skyBrand is set again.
                    if (measuredWidth != 0 && measuredHeight != 0) {
                        setImageBitmap(addGradient(getBitmapFromDrawable(drawable)))
                    }
                }
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkyGradientImage)
        scaleType = ScaleType.FIT_CENTER
        adjustViewBounds = true
        // The XML attribute is used as an index into the enum constants, with a default of 0 for
        // the first one. An index outside the enum range throws.
        skyBrand = SkyBrandAndSolidColors.values()[typedArray.getInt(R.styleable.SkyGradientImage_product_gradient, 0)]
        typedArray.recycle()
    }

    /**
     * Returns a new ARGB_8888 bitmap the same size as the input. The original is drawn first so
     * that its alpha acts as the mask for the gradient.
     */
    private fun addGradient(originalBitmap: Bitmap): Bitmap {
        val newBitmapWidth = originalBitmap.width
        val newBitmapHeight = originalBitmap.height
        val updatedBitmap = Bitmap.createBitmap(newBitmapWidth, newBitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(updatedBitmap)
        val paint = Paint()
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        skyBrand?.let {
            // The gradient runs from the top-left corner to the bottom-right corner, from the
            // brand's first colour to its second, so getColors must return at least two entries.
            paint.shader = LinearGradient(0f, 0f, newBitmapWidth.toFloat(), newBitmapHeight.toFloat(), ContextCompat.getColor(context, it.getColors()[0]), ContextCompat.getColor(context, it.getColors()[1]), Shader.TileMode.CLAMP)
            // SRC_IN keeps the gradient only where the bitmap already has alpha. Transparent areas
            // stay transparent and the shape's edges keep their antialiasing.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawRect(0f, 0f, newBitmapWidth.toFloat(), newBitmapHeight.toFloat(), paint)
        }

        return updatedBitmap
    }

    private fun getBitmapFromDrawable(drawable: Drawable): Bitmap {
        // A BitmapDrawable gives back its own bitmap without rendering. Vector drawables are
        // rasterised, and any other type throws.
        return when (drawable) {
            is BitmapDrawable -> drawable.bitmap
            is VectorDrawableCompat, is VectorDrawable -> {
                // Render the vector at the view's size, keeping its aspect ratio
                val imageRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
                val viewport = measuredWidth / measuredHeight

                // The sizes start from the view size and one side is shrunk to match the image
                // ratio. For example, a 300x150 view and a 0.5 ratio give viewport 2, which is
                // greater than 0.5, so the width becomes 75 and the bitmap is 75x150.
                var drawableWidth = width
                var drawableHeight = height
                if (viewport > imageRatio) {
                    drawableWidth = (drawableHeight * imageRatio).toInt()
                } else {
                    drawableHeight = (drawableWidth / imageRatio).toInt()
                }

                val bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                // The bounds match the bitmap, so the vector scales to fill it.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)

                bitmap
            }
            else -> throw IllegalArgumentException("unsupported drawable type")

        }
    }

    class Builder : ComponentBuilder<SkyGradientImage, SkyGraphicData>() {
        override fun build(context: Context): SkyGradientImage {
            val view = SkyGradientImage(context)
            populateView(context, view)
            return view
        }

        override fun populateView(context: Context, view: SkyGradientImage) {
            // data must be set before this runs, because the !! throws on null. Icon types other
            // than these two leave the drawable unchanged.
            data!!.apply {
                when (this.iconType) {
                    IconType.EXCLAMATION -> view.drawableInt = R.drawable.ic_exclamation_point
                    IconType.QUESTION_MARK -> view.drawableInt = R.drawable.ic_question_mark
                    else -> { }
                }
            }

            // Assigned after drawableInt so that the skyBrand setter finds a drawable to recolour.
            view.skyBrand = data?.skyBrandAndSolidColors
        }
    }
}
