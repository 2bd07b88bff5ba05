/*
 * Immutable per-video state; defaults are paused playback, visible controls, not full screen and
 * placeholder shown.
 */
package com.welravel.android.toolkit.media

import com.welravel.android.toolkit.utils.VideoPlayback

data class VideoState(
    val playback: VideoPlayback = VideoPlayback.PAUSED,
    val videoControls: VideoControls = VideoControls.VISIBLE,
    val isInFullScreen: Boolean = false,
    val videoPlaceHolder: VideoPlaceHolder = VideoPlaceHolder.SHOW
)
