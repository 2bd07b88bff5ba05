/*
 * Renders the media part of a content tile: it inflates its layout on construction, and each
 * property setter pushes its value straight into the child views, so assigning data is what draws
 * it. Images reach the media area only when an image-dimension callback is present, while other
 * media types need a lifecycle owner. The Builder copies the callback and the lifecycle owner onto
 * the view before the data. It also sets the sub header before the contrast background, because
 * the later setters read those earlier values.
 */
package com.welravel.android.toolkit.tile.views.media

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ClickableComponent
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.ImageDimensionListener
import com.welravel.android.toolkit.interfaces.ImageDimensions
import com.welravel.android.toolkit.media.SkyMediaArea
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.utils.ImageLoader
import com.welravel.android.toolkit.utils.ImageLoaderImp
import com.welravel.android.toolkit.utils.SafeClickListener
import com.welravel.android.toolkitData.enums.SkyContentTileContrastBackground
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.tile.SkyContentTileMediaAreaData

/***
 *
 * Title: [ContentTileMediaArea]
 * Usage: This class should hold the tile media area.
 */
internal class ContentTileMediaArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val imageLoader: ImageLoader = ImageLoaderImp(),
    private var imageDimensionCallback: ((ImageDimensions) -> Unit)? = null

) :
    FrameLayout(context, attrs, defStyleAttr),
    ClickableComponent<ContentTileMediaArea, SkyContentTileMediaAreaData> {

    private val channelLogoImageView: ImageView by bind(R.id.content_tile_media_channel_logo_imageview)
    private val mediaSubHeaderTextView: SkyTextView by bind(R.id.content_tile_media_area_sub_header)
    private val contrastBackgroundView: ImageView by bind(R.id.content_tile_media_image_background_contrast)

    /**
     * Read by the mainImageData setter for non-image media; while it is null, such media are not
     * drawn.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    val mediaAreaView: SkyMediaArea by bind(R.id.content_tile_media_area_placeholder)

    init {
        // Adds the layout's children under this frame; the setters below write into those
        // children.
        FrameLayout.inflate(context, R.layout.content_tile_media_image, this)
    }

    var mainImageData: SkyMediaAreaData = SkyMediaAreaData()
        set(value) {
            field = value

            // Network and local images need the dimension callback and are cropped to fill, while
            // any other type, such as video, goes through the lifecycle owner. If the needed value
            // is null, the setter stores the data but leaves the view as it was.
            when (value.mediaType) {
                is MediaType.NetworkImage, is MediaType.LocalImage -> {
                    imageDimensionCallback?.let {
                        SkyMediaArea.Builder()
                            .setImageDimensionCallback(it)
                            .withData(value)
                            .populateView(context, mediaAreaView)

                        // Cropping fills the whole area and trims whatever part of the image
                        // overflows it.
                        mediaAreaView.imageViewScaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }
                else -> {
                    lifecycleOwner?.run {
                        SkyMediaArea.Builder()
                            .withLifecycleOwner(this)
                            .withData(value)
                            .populateView(context, mediaAreaView)
                    }
                }
            }

        }

    var channelLogoData: MediaType = MediaType.Empty
        set(value) {
            field = value

            // A video logo is rejected by logging and throwing, so the caller's assignment fails
            // even though field already holds the video; Empty and other types leave the logo view
            // untouched.
            when (value) {
                is MediaType.Video -> {
                    Log.e(
                        "ContentTileMediaArea",
                        "The content tile channel logo image cannot be a video"
                    )

                    throw Exception("The channel Logo cannot be a video")
                }
                is MediaType.NetworkImage -> {
                    // Network logos are loaded with no load listener, while local ones use the
                    // loader's default arguments.
                    imageLoader.loadImage(channelLogoImageView, value, imageLoadListener = null)
                }
                is MediaType.LocalImage -> {
                    imageLoader.loadImage(channelLogoImageView, value)
                }
                else -> {}
            }
        }

    var mediaSubHeader: String? = null
        set(value) {

            field = value

            // Blank counts as absent: for "  " both the text and its contrast backdrop are hidden,
            // though the text is still set to those spaces.
            val hasSubHeader = value.isNullOrBlank().not()
            mediaSubHeaderTextView.isVisible = hasSubHeader
            contrastBackgroundView.isVisible = hasSubHeader

            // A null value keeps the previous text, which then stays hidden.
            value?.let {
                mediaSubHeaderTextView.text = it
            }
            // Hidden sub headers are also removed from accessibility and focus, so screen readers
            // skip them.
            if (!hasSubHeader) {
                mediaSubHeaderTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                mediaSubHeaderTextView.isFocusable = false
            } else {
                mediaSubHeaderTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                mediaSubHeaderTextView.isFocusable = true
            }
        }

    var contrastBackground: SkyContentTileContrastBackground =
        SkyContentTileContrastBackground.DARK
        set(value) {
            field = value

            // Visibility is recomputed from the current sub header, so this setter must run after
            // mediaSubHeader to agree with it; null or blank gives false.
            val hasSubHeader = mediaSubHeader?.isNotBlank() ?: false
            contrastBackgroundView.isVisible = hasSubHeader

            // Only DARK installs the gradient; any other value keeps whatever drawable the view
            // already has.
            if (value == SkyContentTileContrastBackground.DARK) {
                contrastBackgroundView.setImageDrawable(getBackgroundContrastGradient())
            }
        }

    /**
     * Builds a two-color gradient running bottom to top, so the start color sits at the bottom
     * edge.
     */
    private fun getBackgroundContrastGradient(): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                ContextCompat.getColor(
                    context,
                    R.color.content_tile_media_image_background_contrast_gradient_start
                ),
                ContextCompat.getColor(
                    context,
                    R.color.content_tile_media_image_background_contrast_gradient_end
                )
            )
        )
    }

    /**
     * Wraps the action in SafeClickListener and sets it on the whole frame, not on one child.
     */
    override fun setOnComponentClickListener(action: () -> Unit) {
        setOnClickListener(SafeClickListener { action() })
    }

    class Builder : ComponentBuilder<ContentTileMediaArea, SkyContentTileMediaAreaData>(),
        ImageDimensionListener<ContentTileMediaArea, SkyContentTileMediaAreaData> {

        private var imageDimensionCallback: ((ImageDimensions) -> Unit)? = null

        override fun setImageDimensionCallback(callback: (ImageDimensions) -> Unit): ComponentBuilder<ContentTileMediaArea, SkyContentTileMediaAreaData> {
            imageDimensionCallback = callback
            return this
        }

        override fun build(context: Context): ContentTileMediaArea {
            // The callback is passed to the constructor and then set again by populateView;
            // without data, populateView does nothing and the view keeps its defaults.
            return ContentTileMediaArea(context, imageDimensionCallback = imageDimensionCallback)
                .apply { populateView(context, this) }
        }

        override fun populateView(context: Context, view: ContentTileMediaArea) {
            data?.let { data ->
                view.apply {
                    // Callback and lifecycle owner go first because the mainImageData setter reads
                    // them; the sub header goes before contrastBackground for the same reason.
                    imageDimensionCallback = this@Builder.imageDimensionCallback
                    lifecycleOwner = this@Builder.lifecycleOwner
                    mainImageData = data.mainContentData
                    channelLogoData = data.channelLogoData
                    mediaSubHeader = data.mediaSubHeader
                    contrastBackground = data.skyContentTileContrastBackground
                }
            }
        }
    }
}
