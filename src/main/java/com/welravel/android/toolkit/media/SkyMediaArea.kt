/*
 * A FrameLayout that inflates one layout holding image, icon, graphic, dial, piggybank and video
 * children, shows only the child that matches mediaType, and loads content into it.
 * Builder.populateView copies data onto the view in a set order. The mediaType setter only
 * switches visibility; loadMedia runs when a non-null lifecycleOwner is assigned and again
 * whenever a layout pass changes the view's bounds. mediaRatio switches the root between filling
 * the parent and wrapping a ratio-constrained wrapper, using a ConstraintSet.
 */
package com.welravel.android.toolkit.media

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.image.FractionDial
import com.welravel.android.toolkit.image.PiggybankGraphic
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.ImageDimensionListener
import com.welravel.android.toolkit.interfaces.ImageDimensions
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.linearLayout.SkyLinearLayoutChild
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkit.utils.GraphicLoader
import com.welravel.android.toolkit.utils.ImageLoader
import com.welravel.android.toolkit.utils.ImageLoaderImp
import com.welravel.android.toolkit.utils.VideoLoader
import com.welravel.android.toolkit.utils.delegates.LinearLayoutChildDelegate
import com.welravel.android.toolkitData.enums.AspectRatio
import com.welravel.android.toolkitData.enums.HeroSection
import com.welravel.android.toolkitData.enums.Mode
import com.welravel.android.toolkitData.linearLayout.SkyViewOrientation
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.google.android.exoplayer2.ui.PlayerView

/**
 * With JvmOverloads, the constructors generated for layout inflation fall back to ImageLoaderImp
 * and GraphicLoader for the two loaders.
 */
@SuppressLint("ViewConstructor")
class SkyMediaArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val imageLoader: ImageLoader = ImageLoaderImp(),
    private val graphicLoader: GraphicLoader = GraphicLoader()
) : FrameLayout(context, attrs, defStyleAttr),
    SkyLinearLayoutChild,
    Subview {

    /**
     * Only network image loads report dimensions through this. Builder sets it before anything
     * that triggers a load; it stays null for views built any other way.
     */
    private var imageDimensionCallback: ((ImageDimensions) -> Unit)? = null

    private val videoView by bind<PlayerView>(R.id.media_area_video_view)
    /**
     * The loader is created on first use and reads lifecycleOwner only then. An owner assigned
     * after that first use is not seen by the loader.
     */
    private val videoLoader: VideoLoader by lazy {
        VideoLoader(videoView, videoArea, imageLoader, this.lifecycleOwner)
    }

    private val mediaParent by bind<ConstraintLayout>(R.id.media_root)
    private val imageView by bind<ImageView>(R.id.media_area_image_view)
    private val iconView by bind<ImageView>(R.id.media_area_icon_view)
    private val graphicView by bind<FrameLayout>(R.id.media_area_graphic_view)
    private val videoArea by bind<FrameLayout>(R.id.media_area_video_container)
    private val dialView by bind<FractionDial>(R.id.fraction_dial)
    private val piggybankView by bind<PiggybankGraphic>(R.id.piggybank_graphic)

    /**
     * Only network image loads read this.
     */
    var mode: Mode = Mode.DEFAULT
    /**
     * A null value leaves the scale type from the layout untouched; assigning null later does not
     * restore the earlier type.
     */
    var imageViewScaleType: ImageView.ScaleType? = null
        set(value) {
            field = value
            value?.let {
                imageView.scaleType = it
            }
        }

    /**
     * You are required to set the lifecycle owner in order to load in Videos
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(lifecycleOwner) {
            field = lifecycleOwner
            lifecycleOwner?.let {
                // Only a non-null owner triggers a load; assigning null just clears the field.
                loadMedia(imageDimensionCallback)
            }
        }

    override var layoutWeight: Float by LinearLayoutChildDelegate(this, 0f)
    override var parentOrientation: SkyViewOrientation by LinearLayoutChildDelegate(this, SkyViewOrientation.getDefault())

    /**
     * Makes only the matching child visible and hides the children of every other type.
     */
    var mediaType: MediaType = MediaType.Empty
        set(mediaType) {
            field = mediaType
            // Visibility only; nothing is loaded here.
            setMediaVisibility()
        }

    var mediaRatio: String = ""
        set(mediaRatio) {
            field = mediaRatio
            // Because the initial value of "" never runs this setter, the layout's own params and
            // ratio stay in place until a ratio is assigned. A value such as "16:9" uses
            // ConstraintSet's ratio string format.
            if (mediaRatio.isEmpty()) {
                mediaParent.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                updateDimensionRatio(R.id.media_ratio_wrapper, AspectRatio.DEFAULT.ratioValue)
            } else {
                // The root wraps its content height here so that the wrapper's ratio decides how
                // tall the area is.
                mediaParent.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                updateDimensionRatio(R.id.media_ratio_wrapper, mediaRatio)
            }
        }

    init {
        // Adds the layout's children under this frame, so the ids looked up by the bound view
        // properties exist.
        inflate(context, R.layout.sky_media_area, this)
    }

    /**
     * The parameter shadows the field of the same name; callers pass the field's current value.
     * The cast in each branch is needed because mediaType is a mutable property and cannot be
     * smart-cast.
     */
    private fun loadMedia(imageDimensionCallback: ((ImageDimensions) -> Unit)?) {
        when (mediaType) {
            is MediaType.Video -> videoLoader.loadVideo(mediaType as MediaType.Video)
            is MediaType.LocalImage -> imageLoader.loadImage(imageView, mediaType as MediaType.LocalImage)
            is MediaType.NetworkImage ->
                imageLoader.loadImage(imageView, mediaType as MediaType.NetworkImage, mode, HeroSection.TOP) {
                    // The callback is the one passed into this call, not read again when the image
                    // finishes.
                    imageDimensionCallback?.invoke(it)
                }
            is MediaType.IconImage -> imageLoader.loadImage(iconView, mediaType as MediaType.IconImage)
            is MediaType.GraphicImage -> {
                graphicLoader.loadGraphic(graphicView, (mediaType as MediaType.GraphicImage), this.context)
                // Schedules another layout pass after the graphic is added. onLayout reloads only
                // when bounds change, so this repeats only while the size keeps changing.
                post { requestLayout() }
            }
            is MediaType.Dial -> graphicLoader.loadDial(dialView, (mediaType as MediaType.Dial))
            is MediaType.Piggybank ->
                graphicLoader.loadPiggybank(piggybankView, (mediaType as MediaType.Piggybank))
            // Empty loads nothing and leaves the children as they are.
            MediaType.Empty -> {}
        }
    }

    private fun setMediaVisibility() {
        // Each type that has a style can set the display flag. Without a style the flag stays
        // true, and LocalImage and Empty always keep it true.
        var show = true
        // Every child is hidden first so that at most one stays visible after the when block.
        imageView.visibility = View.GONE
        iconView.visibility = View.GONE
        videoArea.visibility = View.GONE
        graphicView.visibility = View.GONE
        dialView.visibility = View.GONE
        piggybankView.visibility = View.GONE
        when (mediaType) {
            is MediaType.NetworkImage -> {
                // For example, a style with display = false leaves imageView visible but hides the
                // whole root below.
                show = (mediaType as MediaType.NetworkImage).source.style?.display ?: show
                imageView.visibility = VISIBLE
            }
            is MediaType.LocalImage -> {
                imageView.visibility = VISIBLE
            }
            is MediaType.IconImage -> {
                show = (mediaType as MediaType.IconImage).source.style?.display ?: show
                iconView.visibility = VISIBLE
            }
            is MediaType.Video -> {
                show = (mediaType as MediaType.Video).source.style?.display ?: show
                videoArea.visibility = VISIBLE
            }
            is MediaType.GraphicImage -> {
                show = (mediaType as MediaType.GraphicImage).source.style?.display ?: show
                graphicView.visibility = VISIBLE
            }
            is MediaType.Dial -> {
                show = (mediaType as MediaType.Dial).source.style?.display ?: show
                dialView.visibility = VISIBLE
            }
            is MediaType.Piggybank -> {
                show = (mediaType as MediaType.Piggybank).source.style?.display ?: show
                piggybankView.visibility = VISIBLE
            }
            MediaType.Empty -> {}
        }
        // For Empty the root stays visible even though every child is hidden.
        mediaParent.visibility = if (show) VISIBLE else View.GONE
    }

    /**
     * viewId must be a child of media_root for the ConstraintSet to hold constraints for it. The
     * root is looked up by id on every call.
     */
    private fun updateDimensionRatio(viewId: Int, ratio: String) {
        // Access References to the parents
        val group: ConstraintLayout = findViewById(R.id.media_root)
        val set = ConstraintSet()

        // Clone from the view group, so rules can be applied to the set
        set.clone(group)

        // Apply the dimension ratio to the specified view that is passed in
        set.setDimensionRatio(viewId, ratio)

        // Apply the set rules back to the view
        set.applyTo(group)
    }

    /**
     * Returns whether a player has been attached to the
     * PlayerView for this instance of SkyMediaArea.
     */
    fun isVideoPlayerSet() = videoView.player != null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // Media reloads only when the bounds changed; a first layout at a non-zero size counts
            // as a change.
            loadMedia(imageDimensionCallback)
        }
    }

    /**
     * The data and lifecycleOwner read here come from ComponentBuilder.
     */
    class Builder :
        ComponentBuilder<SkyMediaArea, SkyMediaAreaData>(),
        ImageDimensionListener<SkyMediaArea, SkyMediaAreaData> {

        private var imageDimensionCallback: ((ImageDimensions) -> Unit)? = null

        /**
         * Returns this for chaining. It must be called before populateView, because the callback
         * is copied onto the view there.
         */
        override fun setImageDimensionCallback(callback: (ImageDimensions) -> Unit): ComponentBuilder<SkyMediaArea, SkyMediaAreaData> {
            this.imageDimensionCallback = callback
            return this
        }

        override fun build(context: Context): SkyMediaArea {
            val view = SkyMediaArea(context = context)
            populateView(context, view)
            return view
        }

        override fun populateView(context: Context, view: SkyMediaArea) {
            // With null data the view is left untouched.
            this.data?.let {
                // The callback goes on first so that any load triggered by the later assignments
                // uses it.
                view.imageDimensionCallback = imageDimensionCallback
                view.mediaType = it.mediaType
                // Without an aspect ratio in the data, mediaRatio is not assigned and the layout's
                // own sizing stays.
                it.aspectRatio?.let { ratioString ->
                    view.mediaRatio = ratioString
                }
                view.mode = it.mode
                view.layoutWeight = it.layoutWeight
                // Assigned last because a non-null owner starts loadMedia, which should see the
                // final type and mode.
                view.lifecycleOwner = this.lifecycleOwner
            }
        }
    }

    override val subviewType: SubviewType? = SubviewType.DYNAMIC

    /**
     * Both create the video loader on first call, capturing whatever lifecycleOwner is set at that
     * moment.
     */
    fun pauseVideo() = videoLoader.pauseVideo()
    fun playVideo() = videoLoader.playVideo()
}
