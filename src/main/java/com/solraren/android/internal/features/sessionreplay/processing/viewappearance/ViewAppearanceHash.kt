/*
 * Records a view's perceptual hash along with its size, mask flag, visibility and text, and offers
 * two ways to compare views: an exact string key and a tolerant similarity test. The key folds
 * these values into hex strings. isSimilarTo needs equal size, mask, text and visibility, each
 * average-color channel within 8, and alpha and grayscale hashes that differ in at most 16 of
 * their 64 bits.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.processing.viewappearance.hash.PerceptualHash
import kotlin.math.abs

internal class ViewAppearanceHash(val perceptualHash: PerceptualHash, viewLight: ViewLight) {
    private val width: Int = viewLight.width
    private val height: Int = viewLight.height
    private val masked = viewLight.isMasked
    /**
     * Only exactly 1f counts as visible, so 0.99 and 0 both map to partially visible.
     */
    private val visibility: String =
        VisibilityCode.toCode(
            if (viewLight.visibilityPercentage == 1f) {
                VisibilityCode.VISIBLE
            } else {
                VisibilityCode.PARTIALLY_VISIBLE
            },
        )

    /**
     * Null text becomes empty, so views with null text and with empty text give the same key and
     * compare as equal.
     */
    private val text = viewLight.text?.toString() ?: ""

    /**
     * The Int part is 31*(31*(31*h + width) + height) + maskBit, written in hex. Empty text gives
     * "<hex>.<visibility>"; otherwise the hex of the text's hash is appended as a third part.
     */
    val key: String =
        Integer.toHexString(
            31 * (31 * (31 * perceptualHash.hashCode() + this.width) + this.height) + if (this.masked == true) 1 else 0,
        ).let { if (this.text.isEmpty()) "$it.$visibility" else "$it.$visibility.${Integer.toHexString(this.text.hashCode())}" }

    /**
     * computes the absolute distance between two color components and compares with a given threshold.
     */
    private fun similarColor(
        locationA: Int,
        locationB: Int,
    ) = abs(locationA - locationB) <= COLOR_SIMILARITY_THRESHOLD

    /**
     * computes the Hamming distance between two hashes. (Number of bits set in the XOR), the result is a number between 0 and 64,
     * the lower it is, the less the hashes differ.
     */
    private fun hashDistance(
        a: Long,
        b: Long,
    ): Int {
        var distance = 0
        // Example: 0b1010 and 0b0110 differ in two bit positions, so the distance is 2.
        for (i in 0 until 64) {
            val bitA = (a shr i and 1L)
            val bitB = (b shr i and 1L)
            val xor = bitA xor bitB
            distance += xor.toInt()
        }
        return distance
    }

    fun isSimilarTo(otherBitmapHash: ViewAppearanceHash): Boolean {
        // The cheap equality checks run first and short-circuit before the bit loops. For example,
        // average colors 0xFF808080 and 0xFF888888 differ by 8 per channel and pass, while
        // 0xFF898989 fails.
        return otherBitmapHash.masked == masked &&
            width == otherBitmapHash.width &&
            height == otherBitmapHash.height &&
            similarColor(
                perceptualHash.averageColor shr 24 and 0xff,
                otherBitmapHash.perceptualHash.averageColor shr 24 and 0xff,
            ) &&
            similarColor(
                perceptualHash.averageColor shr 16 and 0xff,
                otherBitmapHash.perceptualHash.averageColor shr 16 and 0xff,
            ) &&
            similarColor(
                perceptualHash.averageColor shr 8 and 0xff,
                otherBitmapHash.perceptualHash.averageColor shr 8 and 0xff,
            ) &&
            similarColor(
                perceptualHash.averageColor and 0xff,
                otherBitmapHash.perceptualHash.averageColor and 0xff,
            ) &&
            // check similar text
            otherBitmapHash.text == text &&
            // both same visibility
            otherBitmapHash.visibility == visibility &&
            // Same alpha
            hashDistance(perceptualHash.alphaHash, otherBitmapHash.perceptualHash.alphaHash) <= 16 &&
            // Same grayscale
            hashDistance(perceptualHash.grayscaleHash, otherBitmapHash.perceptualHash.grayscaleHash) <= 16
    }

    private companion object {
        /**
         * The bound is inclusive, so a channel difference of exactly 8 still counts as similar.
         */
        const val COLOR_SIMILARITY_THRESHOLD = 8
    }
}
