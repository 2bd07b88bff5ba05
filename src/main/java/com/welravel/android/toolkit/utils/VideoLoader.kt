package com.welravel.android.toolkit.utils

import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.exoplayer2.ui.PlayerView
import com.welravel.android.toolkit.media.VideoLoaderViewModel
import com.welravel.android.toolkit.media.VideoManager
import com.welravel.android.toolkitData.media.MediaType

/**
 * Plays a video in the media area: the network placeholder shows until playback starts, and the
 * playback state is kept in a view model of the owner when the owner has one.
 */
class VideoLoader(
    private val videoView: PlayerView,
    private val videoArea: FrameLayout,
    private val imageLoader: ImageLoader,
    private val lifecycleOwner: LifecycleOwner?
) {

    private val placeholder = ImageView(videoArea.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    /**
     * Built on the first call of any method, so the owner's view model is fetched only then.
     */
    private val videoManager: VideoManager by lazy {
        // Owners that aren't ViewModelStoreOwners give the manager no view model.
        val viewModel = (lifecycleOwner as? ViewModelStoreOwner)?.let {
            ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory.getInstance(videoView.context.applicationContext as Application))
                .get(VideoLoaderViewModel::class.java)
        }
        VideoManager(videoView, videoArea, placeholder, viewModel, lifecycleOwner = lifecycleOwner)
    }

    fun loadVideo(video: MediaType.Video) {
        // Added only once; later loads reuse the placeholder already in the area.
        if (placeholder.parent == null) {
            videoArea.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // An empty placeholder URL loads nothing and leaves the previous placeholder image.
        if (video.source.networkPlaceHolder.isNotEmpty()) {
            // Same source as the video, with only the URL swapped for the placeholder's.
            imageLoader.loadImage(placeholder, MediaType.NetworkImage(video.source.copy(url = video.source.networkPlaceHolder)), imageLoadListener = null)
        }
        // The player is attached before configureVideo runs on it.
        videoView.player = videoManager.player(video.source.url)
        videoManager.configureVideo(video)
    }

    fun pauseVideo() = videoManager.pauseVideo()

    fun playVideo() = videoManager.playVideo()
}
