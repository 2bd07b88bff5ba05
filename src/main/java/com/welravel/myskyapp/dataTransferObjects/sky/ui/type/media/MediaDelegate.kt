/*
 * Declares the mutable media slots and JSON path that a media-carrying type must expose, on top of
 * the inherited linear-layout child properties.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.Graphic
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.SkyLinearLayoutChildProperties
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.Video

interface MediaDelegate: SkyLinearLayoutChildProperties {
    /**
     * Every slot is nullable; icon reuses Image.
     */
    var graphic: Graphic?
    var image: Image?
    var video: Video?
    var icon: Image?
    var jsonPath: String
}
