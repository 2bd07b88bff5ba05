/*
 * Picks the aspect-ratio string for an image, graphic or video placed in a holder. Each public
 * overload returns the default ratio when the media is null, and otherwise hands off to a private
 * resolver. In the resolver, an explicit ratio in the element's style wins, then a fixed ratio
 * chosen by holder type, then the default. Explicit ratios are formatted as "H,width:height".
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.Graphic
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.AspectRatios
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.HolderType
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.AspectRatio
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.Video

object AspectRatioAdapter {
    fun convertToStringAspectRatio(image: Image? = null, holderType: HolderType?): String {
        return image?.let { returnAspectRatio(holderType, image) }
            ?: AspectRatios.Default.ratio
    }

    fun convertToStringAspectRatio(graphic: Graphic? = null, holderType: HolderType?): String {
        return graphic?.let { returnAspectRatio(holderType, graphic) }
            ?: AspectRatios.Default.ratio
    }

    fun convertToStringAspectRatio(video: Video? = null, holderType: HolderType?): String {
        return video?.let { returnAspectRatio(holderType, video) }
            ?: AspectRatios.Default.ratio
    }

    /**
     * Both dimensions must be present; a ratio object with only a width counts as absent and falls
     * through to the holder-type rules.
     */
    private fun hasValidAspectRatio(aspectRatio: AspectRatio?): Boolean {
        return aspectRatio?.width != null && aspectRatio.height != null
    }

    /**
     * Used for images and videos; Graphic arguments resolve to the Graphic overload below.
     */
    private fun returnAspectRatio(holderType: HolderType?, mediaElement: Element?): String {
        return when {
            hasValidAspectRatio(mediaElement?.style?.aspect_ratio) ->
                convertAspectRatioToString(mediaElement?.style?.aspect_ratio)

            (holderType == HolderType.HERO) ->
                AspectRatios.Hero.ratio

            // Primary and mini holders fall back to a fixed 4:3 ratio
            ((holderType == HolderType.PRIMARY) || (holderType == HolderType.MINI)) ->
                "H,4:3"

            else ->
                AspectRatios.Default.ratio
        }
    }

    /**
     * Looks for a ratio in the graphic's calendar, dial, piggy and price parts in that order and
     * uses the first that exists. This version only checks that the ratio object is non-null, not
     * its width and height.
     */
    private fun returnAspectRatio(holderType: HolderType?, graphic: Graphic?): String {
        return when {
            graphic?.calendar?.style?.aspect_ratio != null -> {
                convertAspectRatioToString(graphic.calendar.style?.aspect_ratio)
            }

            graphic?.fraction?.dial?.style?.aspect_ratio != null -> {
                convertAspectRatioToString(graphic.fraction.dial.style?.aspect_ratio)
            }

            graphic?.fraction?.piggy?.style?.aspect_ratio != null -> {
                convertAspectRatioToString(graphic.fraction.piggy.style?.aspect_ratio)
            }

            graphic?.price?.style?.aspect_ratio != null -> {
                convertAspectRatioToString(graphic.price.style?.aspect_ratio)
            }

            holderType == HolderType.HERO ->
                AspectRatios.Hero.ratio

            (holderType == HolderType.PRIMARY) || (holderType == HolderType.MINI) ->
                "H,4:3"

            else ->
                AspectRatios.Default.ratio
        }
    }

    private fun convertAspectRatioToString(aspectRatio: AspectRatio?): String {
        // A width of 16 and a height of 9 gives "H,16:9".
        return "H,${aspectRatio?.width}:${aspectRatio?.height}"
    }
}
