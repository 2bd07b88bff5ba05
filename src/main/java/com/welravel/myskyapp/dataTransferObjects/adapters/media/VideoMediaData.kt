/*
 * Builds the toolkit media area for a video item. Every value is read through the nullable video
 * chain with a fallback, so a Media without a video still yields a SkyMediaAreaData with an empty
 * URL. The aspect ratio comes from AspectRatioAdapter, which also receives the holder type.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters.media

import com.welravel.android.toolkitData.media.FocalPoints
import com.welravel.android.toolkitData.media.LocalMedia
import com.welravel.android.toolkitData.media.MediaSource
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.util.Style
import com.welravel.myskyapp.dataTransferObjects.adapters.AspectRatioAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.HolderType
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media

object VideoMediaData {
    /**
     * A null anywhere along video.looping.is.enabled counts as not looping.
     */
    private fun isLooping(mediaData: Media) = mediaData.video?.looping?.`is`?.enabled ?: false

    /**
     * Autoplay and looping default to off when unset, whereas video controls default to shown. The
     * placeholder is always the local sky image, and the thumbnail supplies the blur hash, size
     * and focal points, with an empty FocalPoints when it has none.
     */
    fun setUpVideoMedia(
        mediaData: Media,
        holderType: HolderType?,
        aspectRatioAdapter: AspectRatioAdapter
    ): SkyMediaAreaData =
        SkyMediaAreaData(
            mediaType = MediaType.Video(
                source = MediaSource.External(
                    url = mediaData.video?.url ?: "",
                    blurHash = mediaData.video?.thumbnail?.blur_hash,
                    width = mediaData.video?.thumbnail?.style?.aspect_ratio?.width,
                    height = mediaData.video?.thumbnail?.style?.aspect_ratio?.height,
                    focalPoints = mediaData.video?.thumbnail?.focalPoint?.toFocalPointData() ?: FocalPoints(),
                    placeHolder = LocalMedia.SKY_IMAGE,
                    networkPlaceHolder = mediaData.video?.thumbnail?.url.toString(),
                    style = Style(null, null, mediaData.video?.style?.display),
                    looping = isLooping(mediaData),
                    autoplay = (mediaData.video?.autoplay?.`is`?.enabled ?: false),
                    showVideoControls = mediaData.video?.controls?.style?.display ?: true,
                )
            ),
            aspectRatio = aspectRatioAdapter.convertToStringAspectRatio(mediaData.video, holderType)
        )
}
