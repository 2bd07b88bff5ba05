/*
 * Null-tolerant helpers for VideoState: each setter lambda returns a copy of the given state with
 * one field changed, and the getters read a field from it. Callers therefore never need to check
 * for null first.
 */
@file:JvmName("VideoStateKt")

package com.welravel.android.toolkit.media

import com.welravel.android.toolkit.utils.VideoPlayback

/**
 * A null state yields a new default VideoState with only this field set; for example,
 * setIsInFullScreen(null, true) gives paused, visible controls, full screen and placeholder shown.
 */
val setIsInFullScreen: (VideoState?, Boolean) -> VideoState = { state, shouldFullScreen ->
    state?.copy(isInFullScreen = shouldFullScreen) ?: VideoState(isInFullScreen = shouldFullScreen)
}

val setVideoControls: (VideoState?, VideoControls) -> VideoState = { state, videoControls ->
    state?.copy(videoControls = videoControls) ?: VideoState(videoControls = videoControls)
}

val setPlayback: (VideoState?, VideoPlayback) -> VideoState = { state, playback ->
    state?.copy(playback = playback) ?: VideoState(playback = playback)
}

val setPlaceholder: (VideoState?, VideoPlaceHolder) -> VideoState = { state, placeholder ->
    state?.copy(videoPlaceHolder = placeholder) ?: VideoState(videoPlaceHolder = placeholder)
}

/**
 * A null receiver reports the defaults, so calling getPlayback on null returns PAUSED.
 */
fun VideoState?.getPlayback(): VideoPlayback = (this ?: VideoState()).playback

fun VideoState?.getVideoControls(): VideoControls = (this ?: VideoState()).videoControls

fun VideoState?.isInFullScreen(): Boolean = (this ?: VideoState()).isInFullScreen

fun VideoState?.isNotInFullScreen(): Boolean = !isInFullScreen()
