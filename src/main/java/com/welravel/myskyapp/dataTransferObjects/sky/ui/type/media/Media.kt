/*
 * Holds a UI element's optional graphic, image, video, icon and layout, all null by default,
 * meeting both the BaseDto and MediaDelegate contracts.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.Graphic
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Layout
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.Video

data class Media(
    override var graphic: Graphic? = null,
    override var image: Image? = null,
    override var video: Video? = null,
    override var icon: Image? = null,
    override var layout: Layout? = null,
) : BaseDto, MediaDelegate {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it; it starts empty.
     */
    override var jsonPath: String = ""
}
