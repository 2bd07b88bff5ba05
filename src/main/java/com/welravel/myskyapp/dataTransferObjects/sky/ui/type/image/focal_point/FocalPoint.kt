/*
 * Maps an image focal point to the toolkit's FocalPoints, passing 0 for any missing coordinate, so
 * x null and y 40 pass 0 and 40.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.focal_point

import com.welravel.android.toolkitData.media.FocalPoints

data class FocalPoint(
    val x: Int? = null,
    val y: Int? = null
) {
    fun toFocalPointData(): FocalPoints = FocalPoints(
        this.x ?: 0, this.y ?: 0
    )
}
