package com.welravel.android.toolkit.interfaces

/**
 * Data object holding the bounding dimensions of the image
 *
 * @param width the image width in px
 * @param height the image height in px
 */
data class ImageDimensions(
    val width: Int,
    val height: Int
)
