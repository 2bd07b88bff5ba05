/*
 * Glide transformation that blurs an image with RenderScript. It copies the input into a mutable
 * ARGB_8888 bitmap, shrinks it to an eighth per side, and blurs that small bitmap in place. The
 * small bitmap is what gets returned. The disk cache key is a fixed string, so every instance
 * caches under the same key.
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

class BlurTransformation(val context:Context) : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blurred".toByteArray())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val renderScript = RenderScript.create(context)
        val blurRadius = 25f
        val inputBitmap = toTransform
        val matrix = Matrix()
        val realImage = Bitmap.createBitmap(inputBitmap, 0, 0, inputBitmap.width, inputBitmap.height, matrix, true)
        val realImageCopy = realImage.copy(Bitmap.Config.ARGB_8888, true)
        // outWidth and outHeight are ignored; for example, an 800x600 input yields a 100x75
        // result.
        var outputBitmap = Bitmap.createScaledBitmap(realImageCopy, inputBitmap.width / 8, inputBitmap.height / 8, true)

        val tmpIn = Allocation.createFromBitmap(renderScript, outputBitmap, Allocation.MipmapControl.MIPMAP_FULL, 128)
        val tmpOut = Allocation.createTyped(renderScript, tmpIn.type)

        val theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.setRadius(blurRadius)
        theIntrinsic.forEach(tmpOut)
        // The blurred pixels overwrite the downscaled bitmap, and that same bitmap is returned.
        tmpOut.copyTo(outputBitmap)
        // These native objects are created anew on every call and released before returning.
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        renderScript.destroy()

        return outputBitmap
    }
}
