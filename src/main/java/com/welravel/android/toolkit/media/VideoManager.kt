/*
 * Binds a PlayerView and its surrounding views to one video's settings, and keeps a per-URL
 * VideoState in an optional view model. configureVideo stores the media item, then applies
 * looping, control visibility and autoplay, wires the click listeners and restores full screen.
 * Every helper reads mediaType, so it must be set first. Lifecycle events pause and resume
 * playback, and destroy releases the players cached by URL. Full screen moves the same PlayerView
 * between the inline FrameLayout and a dialog.
 */
package com.welravel.android.toolkit.media

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.utils.VideoPlayback
import com.welravel.android.toolkitData.media.MediaType
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

class VideoManager(
    private val videoView: PlayerView,
    private val videoArea: FrameLayout,
    private val placeholderImageView: ImageView,
    private val loaderViewModel: VideoViewModel?,
    private val fullScreenVideoDialog: FullScreenVideoDialog? = FullScreenVideoDialog(
        videoView.context,
        android.R.style.Theme_Black_NoTitleBar_Fullscreen
    ),
    lifecycleOwner: LifecycleOwner?,
    private val defaultState: VideoState = VideoState(),
    applicationContext: Context = videoView.context.applicationContext
) : LifecycleObserver {

    /**
     * Read once on first use, so a player attached to videoView later is not picked up.
     */
    private val videoPlayer: ExoPlayer? by lazy {
        videoView.player as ExoPlayer?
    }

    private val videoPlayButton: ImageButton by lazy {
        videoView.findViewById<ImageButton>(R.id.exo_play)
    }

    private val videoPauseButton: ImageButton by lazy {
        videoView.findViewById<ImageButton>(R.id.exo_pause)
    }

    private val videoFullScreenButton: ImageView by lazy {
        videoView.findViewById<ImageView>(R.id.media_exo_fullscreen_icon)
    }

    private val videoContainer: View? by lazy {
        videoView.findViewById<View>(R.id.exo_content_frame)
    }


    var mediaType: MediaType.Video? = null

    /**
     * Every player stored in this map is released in onCleared.
     */
    private val playersMap = mutableMapOf<String, ExoPlayer>()

    private val exoPlayerFactory: ExoPlayerFactory = ExoPlayerFactory(applicationContext)

    // Hands out one cached player per URL, creating it on first request.
    val player: (String) -> ExoPlayer by lazy {
        { url ->
            playersMap[url] ?: exoPlayerFactory.getPlayer(url).also {
                playersMap[url] = it
            }
        }
    }


    /**
     * With a null owner, onPause, onResume and onCleared never run.
     */
    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onCleared() {
        // Releases only players handed out through player; videoView's own player is released here
        // only if it came from that cache.
        playersMap.forEach {
            it.value.release()
        }
    }

    /**
     * Undoes openFullscreenDialog. The view is detached from the dialog before being added back,
     * since a View that has a parent cannot be added to another, and it returns to the zoom mode
     * used inline.
     */
    private fun closeFullscreenDialog() {
        updateVideoState(setIsInFullScreen, false)
        (videoView.parent as ViewGroup).removeView(videoView)
        videoArea.addView(videoView)
        videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        fullScreenVideoDialog?.dismiss()
        fullScreenVideoDialog?.setScreenRotationToPortrait()
    }

    /**
     * Sets the starting look of the controls. When controls are allowed, they start on the play
     * icon and the state records VISIBLE; otherwise all three buttons are hidden.
     */
    private fun configureControls() {
        mediaType?.let { mediaType ->


            if (mediaType.source.showVideoControls) {
                showPlayIcon(videoPlayButton, videoPauseButton, videoFullScreenButton)
                updateVideoState(setVideoControls, VideoControls.VISIBLE)
            } else {
                hideViews(videoPlayButton, videoPauseButton, videoFullScreenButton)
                updateVideoState(setVideoControls, VideoControls.HIDDEN)
            }
        }
    }

    /**
     * Runs after playback starts. When controls are allowed, the pause icon is shown briefly and
     * faded out, and the state records HIDDEN so the next tap on the video shows the controls
     * again.
     */
    private fun fadeOutPause() {
        mediaType?.let { mediaType ->
            mediaType.source?.let { source ->
                if (source.showVideoControls) {
                    showAndFadeOutPauseIcon(videoPlayButton, videoPauseButton, videoFullScreenButton)
                    updateVideoState(setVideoControls, VideoControls.HIDDEN)
                }
            }
        }
    }


    /**
     * Falls back to defaultState when there is no view model, no current URL or no stored entry.
     */
    private fun getVideoState(): VideoState = (loaderViewModel?.videoStates?.get(mediaType?.source?.url))
        ?: defaultState

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        pauseVideo()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        mediaType?.let {
            playVideo(it)
        }
    }

    /**
     * The cast is optional here because the view may not be attached yet. FIT shows the whole
     * frame inside the dialog.
     */
    private fun openFullscreenDialog() {
        updateVideoState(setIsInFullScreen, true)
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        fullScreenVideoDialog?.addView(videoView)
        videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        fullScreenVideoDialog?.show()
        fullScreenVideoDialog?.enableScreenRotation()
    }

    /**
     * Plays only if the stored playback is PLAYING or the source autoplays. Example: a
     * non-autoplay item the user paused stores PAUSED and stays paused on resume, but one paused
     * by ON_PAUSE in full screen keeps PLAYING and restarts.
     */
    private fun playVideo(mediaType: MediaType.Video) {
        if (getVideoState().playback == VideoPlayback.PLAYING || mediaType.source.autoplay) {
            playVideo()
            updateVideoState(setPlayback, VideoPlayback.PLAYING)
        }
    }

    private fun setPlayerLoopingMode() {
        mediaType?.let { mediaType ->
            mediaType.source?.let { source ->

                if (source.looping) {
                    videoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
                } else {
                    videoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
                }
            }
        }
    }

    private fun setUpListeners() {

        videoPlayButton.setOnClickListener {
            playVideo()
        }

        // Records PAUSED directly, because pauseVideo skips that step while in full screen.
        videoPauseButton.setOnClickListener {
            pauseVideo()
            updateVideoState(setPlayback, VideoPlayback.PAUSED)
            showPlayIcon(videoPlayButton, videoPauseButton, videoFullScreenButton)
        }

        // The stored flag, not the dialog itself, decides whether this tap opens or closes full
        // screen.
        videoFullScreenButton.setOnClickListener {
            if (getVideoState().isInFullScreen) {
                closeFullscreenDialog()
            } else {
                openFullscreenDialog()
            }
        }

        fullScreenVideoDialog?.backButtonClickListener {
            closeFullscreenDialog()
        }

        videoContainer?.setOnClickListener {
            mediaType?.let { mediaType ->
                mediaType.source?.let { source ->

                    if (source.showVideoControls) {
                        toggleControls(getVideoState())
                    }
                }
            }

        }
    }

    /**
     * Hidden controls come back with the icon that matches the stored playback: pause while
     * PLAYING, play otherwise.
     */
    private fun toggleControls(videoViewState: VideoState) {
        when (videoViewState.videoControls) {
            VideoControls.VISIBLE -> {
                hideViews(videoPlayButton, videoPauseButton, videoFullScreenButton)
                updateVideoState(setVideoControls, VideoControls.HIDDEN)
            }
            VideoControls.HIDDEN -> {
                if (videoViewState.playback == VideoPlayback.PLAYING) {
                    showPauseIcon(videoPlayButton, videoPauseButton, videoFullScreenButton)
                } else {
                    showPlayIcon(videoPlayButton, videoPauseButton, videoFullScreenButton)
                }
                updateVideoState(setVideoControls, VideoControls.VISIBLE)
            }
            else -> {
            }
        }
    }

    /**
     * Writes nothing when there is no current URL. The setter fn receives the stored state, which
     * may be null, and the new value.
     */
    private fun <T> updateVideoState(fn: (VideoState?, T) -> VideoState, value: T) {
        loaderViewModel?.videoStates.updateMap(fn, mediaType?.source?.url ?: return, value)
    }


    /**
     * mediaType is assigned first because each step below reads it. Full screen is reopened when
     * the stored state says it was left open.
     */
    fun configureVideo(mediaType: MediaType.Video) {
        this.mediaType = mediaType
        setPlayerLoopingMode()
        configureControls()
        playVideo(mediaType)
        setUpListeners()
        if (getVideoState().isInFullScreen) {
            openFullscreenDialog()
        }
    }

    /**
     * Clearing playWhenReady keeps the loaded media and its position. While in full screen the
     * stored playback is left unchanged, so onResume can restart it.
     */
    fun pauseVideo() {
        videoPlayer?.playWhenReady = false
        if (getVideoState().isNotInFullScreen()) {
            updateVideoState(setPlayback, VideoPlayback.PAUSED)
        }
    }

    /**
     * Starting playback also records the placeholder as removed in the stored state and hides its
     * image.
     */
    fun playVideo() {
        videoPlayer?.playWhenReady = true

        updateVideoState(setPlaceholder, VideoPlaceHolder.REMOVE)
        hideViews(placeholderImageView)

        fadeOutPause()
        updateVideoState(setPlayback, VideoPlayback.PLAYING)
    }
}
