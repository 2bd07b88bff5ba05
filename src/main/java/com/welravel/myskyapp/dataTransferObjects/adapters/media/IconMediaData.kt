/*
 * Turns the icon part of a `Media` DTO into the `SkyMediaAreaData` that the media area consumes.
 * Every icon field is read through a null-safe chain, so a missing icon or style still gives a
 * result built from defaults instead of failing. Foreground and background are each built as a
 * `Textured` from an optional solid colour and an optional linear gradient, mapped through
 * `ColorDtoAdapter`. These are combined into a `Style`, wrapped in `MediaSource.Icon` and then
 * `MediaType.IconImage`. The aspect-ratio string is delegated to `AspectRatioAdapter`, using the
 * raw icon DTO and the holder type.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters.media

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

object IconMediaData {
    fun setUpIconMedia(
        mediaData: Media,
        colorDtoAdapter: ColorDtoAdapter,
        holderType: HolderType?,
        aspectRatioAdapter: AspectRatioAdapter
    ): SkyMediaAreaData {
        // A missing icon or url falls back to an empty string.
        val url = mediaData.icon?.url ?: ""
        // A missing focal point becomes a default-constructed `FocalPoints()`.
        val focalPoint = mediaData.icon?.focalPoint?.toFocalPointData() ?: FocalPoints()
        val localMedia = LocalMedia.SKY_IMAGE
        // Colour and gradient are mapped independently, so both, either or neither may be set on
        // the resulting `Textured`.
        val foreground = Textured(
            color = mediaData.icon?.style?.foreground?.color?.let { colorDtoAdapter.mapColorToSkyColor(it) },
            linear = mediaData.icon?.style?.foreground?.gradient?.linear?.let {
                Linear(
                    SkyGradient(
                        Angle(
                            it.angle?.degrees?.toInt() ?: 0
                        ),
                        it.steps?.map {
                            // Inside `map`, `it` is the gradient step, shadowing the outer `it`
                            // (the linear gradient), so `it.color` here is the step's colour;
                            // steps keep their DTO order.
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
        // Mirrors the foreground block but reads the `background` branch of the icon style.
        val background = Textured(
            color = mediaData.icon?.style?.background?.color?.let { colorDtoAdapter.mapColorToSkyColor(it) },
            linear = mediaData.icon?.style?.background?.gradient?.linear?.let {
                Linear(
                    SkyGradient(
                        Angle(
                            it.angle?.degrees?.toInt() ?: 0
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
            display = mediaData.icon?.style?.display
        )
        // The arguments are positional, so their order must match `MediaSource.Icon`'s
        // constructor.
        val media = MediaSource.Icon(url, focalPoint, localMedia, "", style)
        val type = MediaType.IconImage(media)
        // Receives the icon DTO itself, which may be null, rather than any of the values derived
        // above.
        val aspectRatio =
            aspectRatioAdapter.convertToStringAspectRatio(mediaData.icon, holderType)
        return SkyMediaAreaData(type, aspectRatio)
    }
}
