/*
 * A video auto-plays only when its source exists and enables autoplay.
 */
package com.welravel.core.media

import com.welravel.android.toolkitData.media.MediaType

fun MediaType.Video.isAutoPlayEnabled() =
    source?.autoplay ?: false
