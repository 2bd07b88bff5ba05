/*
 * Glide bitmap transformation that shrinks an image to an eighth of its size, turns it upside down
 * and blurs it with RenderScript's intrinsic Gaussian blur. transform copies the source into a
 * mutable ARGB_8888 bitmap, builds one Matrix that first scales and then mirrors, and lets
 * Bitmap.createBitmap apply it. That smaller bitmap is wrapped in an input Allocation, blurred
 * into an output Allocation of the same type and copied back into the same bitmap, which is
 * returned after the RenderScript objects are destroyed.
 */
package com.welravel.android.toolkit.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurFlipTransformation(val context: Context) : BitmapTransformation() {

    companion object {
        /**
         * With 0.125 an 800x600 source becomes 100x75, so the blur radius of 25 below covers about
         * 25 / 0.125 = 200 pixels of the original image.
         */
        const val DOWNSAMPLED_IMAGE_SCALE_FACTOR: Float = 0.125f
        const val GAUSSIAN_BLUR_RADIUS = 25f
    }

    private fun cleanUpResource(
        renderScriptObj: RenderScript,
        outputAlloc: Allocation,
        inputAlloc: Allocation,
        blurResource: ScriptIntrinsicBlur
    ) {
        // From API 23 create() hands out one process context, which destroy() leaves alive for
        // other transforms still using it.
        renderScriptObj.destroy()
        inputAlloc.destroy()
        outputAlloc.destroy()
        blurResource.destroy()
    }

    private fun downsample(
        bitMatrix: Matrix,
        originalImageWidth: Float,
        originalImageHeight: Float,
        downsampleScaleValue: Float
    ): Matrix {
        // For any nonzero size the dimension cancels out, so each scale equals
        // downsampleScaleValue, e.g. 800 * 0.125 / 800 = 0.125.
        val scaleWidth: Float = (originalImageWidth * downsampleScaleValue) / originalImageWidth
        val scaleHeight: Float = (originalImageHeight * downsampleScaleValue) / originalImageHeight
        bitMatrix.setScale(scaleWidth, scaleHeight)
        return bitMatrix
    }

    private fun flipVertical(matrix: Matrix, imageWidth: Int, imageHeight: Int): Matrix {
        // postScale is applied after the downsampling scale, so the mirror acts on the shrunk
        // image; -1 on the y axis turns it upside down around the given pivot.
        matrix.postScale(1f, -1f, imageWidth / 2f, imageHeight / 2f)
        return matrix
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val blurRadius = GAUSSIAN_BLUR_RADIUS
        val rSGaussianInput: RenderScript = RenderScript.create(context)
        val width: Int = toTransform.width
        val height: Int = toTransform.height
        // The copy is ARGB_8888 so the allocation matches the four-byte U8_4 element the blur
        // script is created with.
        val startingBitmap: Bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, /* mutable */ true)

        val postProcessingMatrix = Matrix()

        downsample(
            bitMatrix = postProcessingMatrix,
            originalImageWidth = width.toFloat(),
            originalImageHeight = height.toFloat(),
            downsampleScaleValue = DOWNSAMPLED_IMAGE_SCALE_FACTOR
        )

        flipVertical(postProcessingMatrix, width, height)

        //Create a new bitmap to apply the blur effect using matrix
        val bitmapAfterTransformation = Bitmap.createBitmap(startingBitmap, 0, 0, width, height, postProcessingMatrix, true)
        val input: Allocation = Allocation.createFromBitmap(
            rSGaussianInput,
            bitmapAfterTransformation,
            Allocation.MipmapControl.MIPMAP_NONE,
            Allocation.USAGE_SHARED
        )
        val output = Allocation.createTyped(rSGaussianInput, input.type)

        val blurResource = ScriptIntrinsicBlur.create(rSGaussianInput, Element.U8_4(rSGaussianInput))
        blurResource.setInput(input)
        blurResource.setRadius(blurRadius) // a number (0,25]
        blurResource.forEach(output)
        // The blurred pixels overwrite the downsampled bitmap, so no separate output bitmap is
        // taken from the pool.
        output.copyTo(bitmapAfterTransformation)

        cleanUpResource(rSGaussianInput, output, input, blurResource)

        return bitmapAfterTransformation
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Every instance writes the same bytes, so all instances share one disk cache key.
        messageDigest.update("blurred".toByteArray())
    }
}
