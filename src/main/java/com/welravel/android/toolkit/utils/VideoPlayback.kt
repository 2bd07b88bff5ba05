package com.welravel.android.toolkit.utils

/**
 * Whether a video is playing or paused.
 */
enum class VideoPlayback {
    /**
     * Only two states; there is no stopped or buffering value.
     */
    PLAYING, PAUSED
}
