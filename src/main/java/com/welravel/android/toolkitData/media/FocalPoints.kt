/*
 * Pairs integer X and Y focal-point coordinates, both defaulting to zero.
 */
package com.welravel.android.toolkitData.media

data class FocalPoints(
    val focalPointX: Int = 0,
    val focalPointY: Int = 0
)
