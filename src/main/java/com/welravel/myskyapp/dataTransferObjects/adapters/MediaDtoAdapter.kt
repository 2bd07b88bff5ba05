/*
 * Converts a media DTO into toolkit media-area data by sending it to one of four media builders
 * and then applying an optional layout weight. isValidData checks the same four media fields that
 * mapToToolkitData dispatches on, so callers can skip DTOs that would only yield an empty
 * SkyMediaAreaData.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.myskyapp.dataTransferObjects.adapters.media.GraphicMediaAreaData
import com.welravel.myskyapp.dataTransferObjects.adapters.media.IconMediaData
import com.welravel.myskyapp.dataTransferObjects.adapters.media.ImageMediaData
import com.welravel.myskyapp.dataTransferObjects.adapters.media.VideoMediaData
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.HolderType
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media
import com.google.gson.reflect.TypeToken

object MediaDtoAdapter : BaseDtoAdapter<Media, SkyMediaAreaData> {

    override val typeToken: TypeToken<Media> = object : TypeToken<Media>() {}

    override fun map(data: Media) = mapToToolkitData(data)

    /**
     * True only when the DTO is non-null and at least one of video, image, icon or graphic is set.
     */
    fun isValidData(mediaData: Media?) = mediaData != null &&
            (mediaData.video != null || mediaData.image != null ||
                    mediaData.icon != null || mediaData.graphic != null)

    fun mapToToolkitData(
        mediaData: Media,
        colorDtoAdapter: ColorDtoAdapter = ColorDtoAdapter,
        holderType: HolderType? = null,
        aspectRatioAdapter: AspectRatioAdapter = AspectRatioAdapter
    ): SkyMediaAreaData {
        // Branch order sets precedence: video beats graphic, graphic beats image, image beats
        // icon. A DTO with both video and image takes the video path. With none set, a default
        // SkyMediaAreaData is returned.
        val mediaResult: SkyMediaAreaData = when {
            mediaData.video != null -> VideoMediaData.setUpVideoMedia(mediaData, holderType, aspectRatioAdapter)

            mediaData.graphic != null -> GraphicMediaAreaData.setUpGraphicMedia(mediaData, colorDtoAdapter, holderType, aspectRatioAdapter)

            mediaData.image != null -> ImageMediaData.setUpImageMedia(mediaData, colorDtoAdapter, holderType, aspectRatioAdapter)

            mediaData.icon != null -> IconMediaData.setUpIconMedia(mediaData, colorDtoAdapter, holderType, aspectRatioAdapter)

            else -> SkyMediaAreaData()
        }
        // Runs after the builder, so a layout weight in the DTO overrides any weight the builder
        // set.
        mediaData.layout?.weight?.let { weight ->
            mediaResult.layoutWeight = weight.toFloat()
        }
        return mediaResult
    }

}
