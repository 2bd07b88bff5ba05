/*
 * Draws a diagonal gradient rectangle over the whole view, then an optional animated vector
 * drawable on top. Attributes read once in init pick the drawable, whether it starts at once, and
 * which Product supplies the gradient's two colours. The shader is created lazily on the first
 * draw from the size at that moment and kept afterwards. startVectorAnimation starts the drawable
 * and invalidates so a new frame is drawn.
 */
package com.welravel.android.toolkit.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.Product

/**
 * A Vector Animation with a background gradient.
 */
@Deprecated("Using the a gradient background for animation is deprecated")
class SkyAnimatedVectorImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var animatedVectorDrawable: AnimatedVectorDrawable? = null
    val gradientPaint = Paint()
    private var product = Product.TV

    /**
     * Built once, when onDraw first reads it, using that frame's width and height; later size
     * changes keep the original end point.
     */
    val gradientShader: LinearGradient by lazy {
        LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            ContextCompat.getColor(context, product.colors.first),
            ContextCompat.getColor(context, product.colors.second),
            Shader.TileMode.CLAMP
        )
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SkyAnimatedVectorImageView)
        val vectorDrawable =
            typedArray.getDrawable(R.styleable.SkyAnimatedVectorImageView_animated_vector_drawable)
        val autoStart = typedArray.getBoolean(R.styleable.SkyAnimatedVectorImageView_auto_start, false)

        val gradientColor = typedArray.getInt(R.styleable.SkyAnimatedVectorImageView_product_gradient, 0)
        // The attribute's integer is used directly as an index into Product.values(), defaulting
        // to 0, the first entry; it must fall inside that array.
        product = Product.values()[gradientColor]

        // Any drawable that is not an AnimatedVectorDrawable gives null, so only the gradient is
        // drawn.
        animatedVectorDrawable = vectorDrawable as? AnimatedVectorDrawable
        animatedVectorDrawable?.let {
            // With SRC_OUT the white filter colour is kept only where the drawable's own pixels
            // are transparent, so its shapes become holes through which the gradient shows.
            it.setColorFilter(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_OUT)
            if (autoStart) it.start()
        }

        // Returns the TypedArray, so every attribute read has to come before this.
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        gradientPaint.apply {
            shader = gradientShader
        }

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), gradientPaint)

        // Bounds are reset each frame so the drawable fills the current view size.
        animatedVectorDrawable?.setBounds(0, 0, width, height)
        animatedVectorDrawable?.draw(canvas)
    }

    fun startVectorAnimation() {
        animatedVectorDrawable?.start()
        invalidate()
    }
}
