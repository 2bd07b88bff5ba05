package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.focal_point.FocalPoint

/**
 * The Image DTO
 *
 * This Image DTO represents the data required for a base image view.
 */
data class Image(
    val focalPoint: FocalPoint? = null,
    val url: String? = null,
    var blur_hash: String? = null
) : Element(), BaseDto {
    /**
     * jsonPath is a body property, so the generated equals, hashCode and copy ignore it; copies
     * start with an empty path.
     */
    override var jsonPath: String = ""
}
