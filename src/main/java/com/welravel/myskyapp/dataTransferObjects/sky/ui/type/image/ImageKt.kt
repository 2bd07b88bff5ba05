/*
 * Converts a possibly null Image DTO into the toolkit's MediaType. It yields Empty when there is
 * no usable URL, and otherwise a network image backed by an external media source.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image

import com.welravel.android.toolkitData.media.MediaSource
import com.welravel.android.toolkitData.media.MediaType

fun Image?.toMediaType(): MediaType =
    when (this?.url.isNullOrBlank()) {
        true -> MediaType.Empty
        false -> {
            // This is null only when the image has no focal point; a focal point with missing
            // coordinates still converts, using 0 for each.
            val focalPoints = this.focalPoint?.toFocalPointData()
            MediaType.NetworkImage(
                // Without focal points the source keeps its own default for them
                if (focalPoints != null) {
                    // Height and width come from the element's style aspect ratio, and stay null
                    // when the style or the ratio is missing.
                    MediaSource.External(
                        url = this.url,
                        blurHash = this.blur_hash,
                        focalPoints = focalPoints,
                        height = this.style?.aspect_ratio?.height,
                        width = this.style?.aspect_ratio?.width
                    )
                } else {
                    MediaSource.External(
                        url = this.url,
                        blurHash = this.blur_hash,
                        height = this.style?.aspect_ratio?.height,
                        width = this.style?.aspect_ratio?.width
                    )
                }
            )
        }
    }
