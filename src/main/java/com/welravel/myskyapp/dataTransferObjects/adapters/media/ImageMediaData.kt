/*
 * Turns the image part of a `Media` DTO into `SkyMediaAreaData` for a network image. It carries
 * the image's URL, blur hash, declared width and height, focal point and style. Style is built the
 * same way as for icons: optional colour and linear gradient for the foreground and background,
 * mapped through `ColorDtoAdapter`. The result is wrapped in `MediaSource.External` and then
 * `MediaType.NetworkImage`. The aspect-ratio string comes from `AspectRatioAdapter`, and a display
 * mode is chosen from the holder type through `getMode`.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters.media

import com.welravel.android.toolkitData.enums.Mode
import com.welravel.android.toolkitData.media.FocalPoints
import com.welravel.android.toolkitData.media.LocalMedia
import com.welravel.android.toolkitData.media.MediaSource
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.util.Angle
import com.welravel.android.toolkitData.util.Linear
import com.welravel.android.toolkitData.util.SkyGradient
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.Textured
import com.welravel.myskyapp.dataTransferObjects.adapters.AspectRatioAdapter
import com.welravel.myskyapp.dataTransferObjects.adapters.ColorDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.HolderType
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media

object ImageMediaData {
    /**
     * Only `HolderType.HERO` maps to `Mode.HERO`; every other holder type, and null, maps to
     * `Mode.DEFAULT`.
     */
    private fun getMode(holderType: HolderType?): Mode {
        return if (holderType == HolderType.HERO) {
            Mode.HERO
        } else {
            Mode.DEFAULT
        }
    }

    fun setUpImageMedia(
        mediaData: Media,
        colorDtoAdapter: ColorDtoAdapter,
        holderType: HolderType?,
        aspectRatioAdapter: AspectRatioAdapter
    ): SkyMediaAreaData {
        val url = mediaData.image?.url ?: ""
        val blurHash = mediaData.image?.blur_hash
        // Width and height are passed through unchanged and may be null. They are separate from
        // the aspect-ratio string computed further down.
        val width = mediaData.image?.style?.aspect_ratio?.width
        val height = mediaData.image?.style?.aspect_ratio?.height
        // A missing focal point becomes a default-constructed `FocalPoints()`.
        val focalPoint = mediaData.image?.focalPoint?.toFocalPointData() ?: FocalPoints()
        val localMedia = LocalMedia.SKY_IMAGE
        // Colour and gradient are mapped independently, so both, either or neither may be present.
        val foreground = Textured(
            color = mediaData.image?.style?.foreground?.color?.let {
                colorDtoAdapter.mapColorToSkyColor(
                    it
                )
            },
            linear = mediaData.image?.style?.foreground?.gradient?.linear?.let {
                Linear(
                    SkyGradient(
                        Angle(
                            it.angle?.degrees?.toInt()
                                ?: 0
                        ),
                        it.steps?.map {
                            // Here `it` is the step, shadowing the outer gradient `it`. A missing
                            // step list gives a gradient with no steps, and steps otherwise keep
                            // their DTO order.
                            SkyGradient.Step(
                                colorDtoAdapter.mapColorToSkyColor(
                                    it.color
                                )
                            )
                        } ?: emptyList()
                    )
                )
            }
        )
        // Same construction as the foreground, reading the image style's `background` branch
        // instead.
        val background = Textured(
            color = mediaData.image?.style?.background?.color?.let {
                colorDtoAdapter.mapColorToSkyColor(
                    it
                )
            },
            linear = mediaData.image?.style?.background?.gradient?.linear?.let {
                Linear(
                    SkyGradient(
                        Angle(
                            it.angle?.degrees?.toInt()
                                ?: 0
                        ),
                        it.steps?.map {
                            SkyGradient.Step(
                                colorDtoAdapter.mapColorToSkyColor(
                                    it.color
                                )
                            )
                        } ?: emptyList()
                    )
                )
            }
        )
        val style = Style(
            foreground = foreground,
            background = background,
            display = mediaData.image?.style?.display
        )
        // The arguments are positional, so their order must match `External`'s constructor. The
        // second slot is always null in this path.
        val external = MediaSource.External(
            url,
            null,
            blurHash,
            width,
            height,
            focalPoint,
            localMedia,
            "",
            style
        )
        val type = MediaType.NetworkImage(external)
        // The raw image DTO (possibly null) and the holder type are passed, not the width and
        // height read earlier.
        val aspectRatio = aspectRatioAdapter.convertToStringAspectRatio(
            mediaData.image,
            holderType
        )
        val mode = getMode(holderType)
        // Unlike the icon path, this result also sets `mode`, so a hero holder is flagged here.
        return SkyMediaAreaData(mediaType = type, aspectRatio = aspectRatio, mode = mode)
    }
}
