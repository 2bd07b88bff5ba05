package com.welravel.android.toolkit.utils.blurhashlibrary

import android.graphics.Bitmap
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.withSign

/**
 * Decodes BlurHash strings: base 83 digits giving a DC colour and AC cosine components.
 */
object BlurHashDecoderImpl : BlurHashDecoder {

    /**
     * A character's position here is its base 83 digit value, so the order must not change.
     */
    private const val CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#\$%*+,-.:;=?@[]^_{|}~"

    override fun decode(blurHash: String?, width: Int, height: Int): Bitmap? {
        // Six characters is the shortest valid hash: size flag, maximum AC and four DC digits.
        if (blurHash == null || blurHash.length < 6 || width <= 0 || height <= 0) return null
        val sizeFlag = decode83(blurHash, 0, 1) ?: return null
        // Example: flag 21 gives numY 3 and numX 4, so the hash must be 4 + 2 * 12 = 28
        // characters.
        val numY = sizeFlag / 9 + 1
        val numX = sizeFlag % 9 + 1
        if (blurHash.length != 4 + 2 * numX * numY) return null
        // Digit 0 gives 1/166; digit 82 gives 83/166 = 0.5.
        val maxAc = ((decode83(blurHash, 1, 2) ?: return null) + 1) / 166f
        // Index 0 is the DC colour from characters 2 to 5; component i reads two characters from 4
        // + 2i.
        val colors = Array(numX * numY) { i ->
            if (i == 0) decodeDc(decode83(blurHash, 2, 6) ?: return null)
            else decodeAc(decode83(blurHash, 4 + i * 2, 6 + i * 2) ?: return null, maxAc)
        }
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var r = 0f
                var g = 0f
                var b = 0f
                for (j in 0 until numY) {
                    for (i in 0 until numX) {
                        val basis = (cos(PI * x * i / width) * cos(PI * y * j / height)).toFloat()
                        val color = colors[j * numX + i]
                        r += color[0] * basis
                        g += color[1] * basis
                        b += color[2] * basis
                    }
                }
                // Opaque ARGB: alpha 0xff, each channel clamped to 0..255.
                pixels[y * width + x] = (0xff shl 24) or (linearToSrgb(r) shl 16) or (linearToSrgb(g) shl 8) or linearToSrgb(b)
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun decode83(text: String, from: Int, to: Int): Int? {
        var value = 0
        for (c in text.substring(from, to)) {
            val digit = CHARS.indexOf(c)
            if (digit < 0) return null
            value = value * 83 + digit
        }
        return value
    }

    private fun decodeDc(value: Int) =
        floatArrayOf(srgbToLinear(value shr 16), srgbToLinear((value shr 8) and 255), srgbToLinear(value and 255))

    /**
     * Three base 19 digits where 9 means zero; example: 9*361 + 9*19 + 9 = 3429 decodes to 0, 0,
     * 0.
     */
    private fun decodeAc(value: Int, maxAc: Float) = floatArrayOf(
        signedPow2((value / (19 * 19) - 9) / 9f) * maxAc,
        signedPow2(((value / 19) % 19 - 9) / 9f) * maxAc,
        signedPow2((value % 19 - 9) / 9f) * maxAc
    )

    /**
     * Squares the value but keeps its sign: -0.5 gives -0.25.
     */
    private fun signedPow2(value: Float) = (value * value).withSign(value)

    private fun srgbToLinear(channel: Int): Float {
        val v = channel / 255f
        return if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
    }

    private fun linearToSrgb(value: Float): Int {
        val v = value.coerceIn(0f, 1f)
        val srgb = if (v <= 0.0031308f) v * 12.92f else 1.055f * v.pow(1 / 2.4f) - 0.055f
        // Rounds to the nearest level: 1.0 gives 255, 0 gives 0.
        return (srgb * 255 + 0.5f).toInt().coerceIn(0, 255)
    }
}
