/*
 * Picks the aspect-ratio string for a media holder. convertToStringAspectRatio chooses one media
 * source and passes it to the matching returnAspectRatio overload. Each overload prefers an
 * explicit aspect_ratio from the style, formatted as "H,width:height". Without one, it falls back
 * on the holder type and then on the default ratio.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.ElementDelegate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.Graphic
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.Video

/**
 * Graphic styles are checked in the fixed order calendar, fraction dial, fraction piggy, price.
 * The first with an aspect_ratio wins, so width 16 and height 9 gives "H,16:9".
 */
fun returnAspectRatio(
    holderType: HolderType?,
    graphic: Graphic?
): String {
    return when {
        graphic?.calendar?.style?.aspect_ratio != null -> "H,${graphic?.calendar?.style?.aspect_ratio?.width}:${graphic?.calendar?.style?.aspect_ratio?.height}"
        graphic?.fraction?.dial?.style?.aspect_ratio != null -> "H,${graphic?.fraction?.dial?.style?.aspect_ratio?.width}:${graphic?.fraction?.dial?.style?.aspect_ratio?.height}"
        graphic?.fraction?.piggy?.style?.aspect_ratio != null -> "H,${graphic?.fraction?.piggy?.style?.aspect_ratio?.width}:${graphic?.fraction?.piggy?.style?.aspect_ratio?.height}"
        graphic?.price?.style?.aspect_ratio != null -> "H,${graphic?.price?.style?.aspect_ratio?.width}:${graphic?.price?.style?.aspect_ratio?.height}"
        // With no graphic ratio, HERO holders use the hero ratio and PRIMARY and MINI a fixed 4:3.
        // Everything else, including a null holder type, gets the default.
        holderType == HolderType.HERO -> AspectRatios.Hero.ratio
        holderType == HolderType.PRIMARY || holderType == HolderType.HERO || holderType == HolderType.MINI -> "H,4:3"
        else -> AspectRatios.Default.ratio
    }
}

fun convertToStringAspectRatio(
    image: Image? = null,
    icon: Image? = null,
    video: Video? = null,
    graphic: Graphic? = null,
    holderType: HolderType?
): String {
    // Only the first non-null source in the order graphic, video, icon, image is used, so a
    // graphic hides any media passed with it.
    return when {
        graphic != null ->  returnAspectRatio(holderType, graphic)
        video != null -> returnAspectRatio(holderType, video)
        icon != null -> returnAspectRatio(holderType, icon)
        image != null -> returnAspectRatio(holderType, image)
        else -> AspectRatios.Default.ratio
    }
}

fun returnAspectRatio(
    holderType: HolderType?,
    mediaElement: ElementDelegate?
): String {
    return when {
        // Reads the ratio from the element's own style, with the same holder-type fallback as the
        // graphic overload.
        mediaElement?.style?.aspect_ratio != null -> "H," + mediaElement?.style?.aspect_ratio?.width + ':' + mediaElement?.style?.aspect_ratio?.height
        holderType == HolderType.HERO && mediaElement?.style?.aspect_ratio == null -> AspectRatios.Hero.ratio
        holderType == HolderType.PRIMARY || holderType == HolderType.HERO || holderType == HolderType.MINI -> "H,4:3"
        else -> AspectRatios.Default.ratio
    }
}
