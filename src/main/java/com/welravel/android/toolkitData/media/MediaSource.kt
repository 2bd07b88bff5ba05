/*
 * Defines the closed set of media kinds a component can show, each variant carrying only the data
 * it needs.
 */
package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.Style

/**
 * Being sealed, a when over MediaSource can cover External, Icon, Local, Graphic and Empty without
 * an else branch.
 */
sealed class MediaSource {

    /**
     * Only url is required; with the defaults, playback is neither looping nor autoplaying, but
     * video controls are shown.
     */
    data class External(
        var url: String,
        //OPTIONAL
        var aspectRatio: String? = null,
        var blurHash: String? = null,
        var width: Number? = null,
        var height: Number? = null,
        val focalPoints: FocalPoints = FocalPoints(),
        val placeHolder: LocalMedia = LocalMedia.TRANSPARENT,
        val networkPlaceHolder: String = "",
        val style: Style? = null,
        val looping: Boolean = false,
        val autoplay: Boolean = false,
        val showVideoControls: Boolean = true
    ) : MediaSource()

    /**
     * Has External's url, focal points, placeholders and style, but no size, blur hash or playback
     * settings.
     */
    data class Icon(
        var url: String,

        //OPTIONAL
        val focalPoints: FocalPoints = FocalPoints(),
        val placeHolder: LocalMedia = LocalMedia.TRANSPARENT,
        val networkPlaceHolder: String = "",
        val style: Style? = null
    ) : MediaSource()

    data class Local(val localMedia: LocalMedia) : MediaSource()

    /**
     * Every field defaults to null, so Graphic() with no arguments is valid.
     */
    data class Graphic(val calendar: ComponentData? = null,
                       var fraction: ComponentData? = null,
                       var piggybank: ComponentData? = null,
                       val price: ComponentData? = null,
                       val speed: ComponentData? = null,
                       val style: Style? = null) : MediaSource()

    /**
     * A single shared instance holding no data.
     */
    object Empty : MediaSource()
}
