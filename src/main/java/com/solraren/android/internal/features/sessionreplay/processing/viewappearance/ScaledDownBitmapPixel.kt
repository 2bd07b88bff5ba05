/*
 * Holds the sampled pixels with their color, sample count, saturation and transparency.
 * IndividualViewAppearance reads color, sampleCount and transparency.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

internal class ScaledDownBitmapPixel(
    val pixels: IntArray,
    val color: Int,
    val sampleCount: Int,
    val saturation: Float,
    val transparency: Float,
) {
    class Factory
}
