/*
 * Reports autoplay for a video only when its source is external, using that source's own autoplay
 * flag; every other source gives false.
 */
package com.welravel.myskyapp.hub.extensions

import com.welravel.android.toolkitData.media.MediaSource
import com.welravel.android.toolkitData.media.MediaType

val MediaType.Video.isAutoPlayEnabled: Boolean
  get() {
    return when (val mediaSource = source) {
      is MediaSource.External -> mediaSource.autoplay
      else -> false
    }
  }
