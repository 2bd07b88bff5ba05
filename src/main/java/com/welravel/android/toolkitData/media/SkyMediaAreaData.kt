/*
 * Describes a media area as plain data: the media it shows, an optional aspect ratio, a mutable
 * display mode and a weight for use as a linear-layout child. Companion factories build the
 * network-image and video cases from a URL.
 */
package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.enums.Mode
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.linearLayout.SkyLinearLayoutChildData

/**
 * With no arguments this is an empty area with no aspect ratio, the default mode and zero weight.
 */
data class SkyMediaAreaData(
    val mediaType: MediaType = MediaType.Empty,
    val aspectRatio: String? = null,
    var mode: Mode = Mode.DEFAULT,
    override var layoutWeight: Float = 0f
) : ComponentData, SkyLinearLayoutChildData {
    companion object {
        /**
         * The aspectRatio argument is stored on the External source along with the focal points,
         * while the area's own aspectRatio stays null.
         */
        fun imageFromUrl(
            url: String,
            focalPoints: FocalPoints = FocalPoints(),
            aspectRatio: String? = null,
            mode: Mode = Mode.DEFAULT
        ): SkyMediaAreaData = SkyMediaAreaData(
            mediaType = MediaType.NetworkImage(
                source = MediaSource.External(
                    url = url,
                    aspectRatio = aspectRatio,
                    focalPoints = focalPoints
                )
            ),
            aspectRatio = null,
            mode = mode
        )

        /**
         * Built like imageFromUrl, but wraps the source as Video and takes no focal points.
         */
        fun videoFromUrl(
            url: String,
            aspectRatio: String? = null,
            mode: Mode = Mode.DEFAULT
        ): SkyMediaAreaData = SkyMediaAreaData(
            mediaType = MediaType.Video(
                source = MediaSource.External(
                    url = url,
                    aspectRatio = aspectRatio
                )
            ),
            aspectRatio = null,
            mode = mode
        )
    }
}
