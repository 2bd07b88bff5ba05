/*
 * Loads images into ImageViews through a Glide RequestManager obtained from MediaRetriever, for
 * network images, icons and local drawables. For network images it works out a crop size and focal
 * point, passes them with the aspect ratio to the URL extension, applies any source style to the
 * view, chooses a placeholder and starts a cross-fading request. Icons get padding and, when the
 * style has gradient steps, are loaded as bitmaps and recoloured by addGradient before being set
 * on the view. Local images are mapped from LocalMedia to drawable resources by
 * getLocalDrawableRes.
 */
package com.welravel.android.toolkit.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.SkyCmsImageExtensions
import com.welravel.android.toolkit.extensions.appendedImageUrlParametersIfSkyCms
import com.welravel.android.toolkit.extensions.convertToColorInt
import com.welravel.android.toolkit.extensions.createBlurredBitmapDrawable
import com.welravel.android.toolkit.extensions.dpToPixels
import com.welravel.android.toolkit.interfaces.ImageDimensions
import com.welravel.android.toolkitData.enums.HeroSection
import com.welravel.android.toolkitData.enums.Mode
import com.welravel.android.toolkitData.media.LocalMedia
import com.welravel.android.toolkitData.media.MediaSource
import com.welravel.android.toolkitData.media.MediaType
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Every request goes through mediaRetriever.getManager(imageView); the default companion object
 * calls Glide.with(view), so requests follow the view's lifecycle.
 */
class ImageLoaderImp(private val mediaRetriever: MediaRetriever = MediaRetriever) :
        ImageLoader {


    // Tints the opaque pixels of the bitmap with a diagonal gradient of the given colours.
    private fun addGradient(originalBitmap: Bitmap, skyColors: IntArray): Bitmap {
        val width: Int = originalBitmap.width
        val height: Int = originalBitmap.height
        // A fresh ARGB_8888 bitmap of the same size keeps an alpha channel, which the SRC_IN step
        // below depends on.
        val updatedBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(updatedBitmap)

        // The original is drawn first so its alpha is already in the destination when the gradient
        // is composited.
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        val paint = Paint()

        // The gradient runs from the top-left to the bottom-right corner and clamps beyond it.
        // LinearGradient needs at least two colours, so a single colour is repeated and an empty
        // array is not valid here.
        val gradientColors = if (skyColors.size == 1) intArrayOf(skyColors[0], skyColors[0]) else skyColors
        // Positions are null, so colours are spaced evenly: with three colours on a 24×24 bitmap
        // the middle colour falls at the centre point (12, 12).
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), height.toFloat(), gradientColors, null, Shader.TileMode.CLAMP)

        // SRC_IN keeps the gradient only where the destination has alpha, so transparent pixels
        // stay transparent and the original colours are replaced.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        return updatedBitmap
    }


    /**
     * The when has no else branch, so as an expression it must cover every LocalMedia value; a new
     * constant needs a resource here.
     */
    private fun getLocalDrawableRes(local: LocalMedia): Int {
        return when (local) {
            LocalMedia.MESSAGE_IMAGE -> R.drawable.sign_in_first_install_message
            LocalMedia.SKY_IMAGE -> R.drawable.sign_in_first_install_sky
            LocalMedia.RETURN_IMAGE -> R.drawable.sign_in_first_install_return
            LocalMedia.SKY_GO_HERO_PROMO_IMAGE -> R.drawable.hub_sky_go_promo_tile
            LocalMedia.TRANSPARENT -> R.drawable.transparent_image
            LocalMedia.TICK_ICON -> R.drawable.skycon_linear_tick
            LocalMedia.HERO_BOTTOM -> R.drawable.ghost_hero_bottom
            LocalMedia.HERO_TOP -> R.drawable.ghost_hero_top
            LocalMedia.INFO_ICON -> R.drawable.ic_info_outline_black_24dp
        }
    }


    /**
     * Plain resource load with the caller's options, with no placeholder, listener or transition.
     */
    private fun loadDrawable(@DrawableRes drawableRes: Int, requestOptions: RequestOptions, imageView: ImageView) {
        mediaRetriever.getManager(imageView)
                .load(drawableRes)
                .apply(requestOptions)
                .into(imageView)
    }


    /**
     * Crop size comes from overrideSize if given, otherwise from imageDimensions, otherwise from
     * the view's current size; e.g. with both null and a 400×225 view the crop is 400×225.
     */
    override fun loadImage(
            imageView: ImageView,
            mediaType: MediaType.NetworkImage,
            mode: Mode,
            heroSection: HeroSection,
            requestOptions: RequestOptions,
            overrideSize: SkyCmsImageExtensions.RegionOfInterestCrop?,
            imageDimensions: ImageDimensions?,
            imageSizeCallback: ((ImageDimensions) -> Unit)?
    ) {
        val networkImageSource: MediaSource.External = mediaType.source
        // Captured at call time; this is the value later passed to imageSizeCallback, not the crop
        // size.
        val actualSize = ImageDimensions(imageView.width, imageView.height)
        val roicSize =
                overrideSize ?: SkyCmsImageExtensions.RegionOfInterestCrop(
                        imageDimensions?.width ?: actualSize.width,
                        imageDimensions?.height ?: actualSize.height
                )


        // The source's focal point becomes the region of interest used when cropping.
        val roi = SkyCmsImageExtensions.RegionOfInterest(
                networkImageSource.focalPoints.focalPointX,
                networkImageSource.focalPoints.focalPointY
        )
        val source = networkImageSource.url.appendedImageUrlParametersIfSkyCms(
                roicSize,
                roi,
                networkImageSource.aspectRatio
        )


        // The style is applied before the request starts, so it is already on the view while the
        // placeholder shows.
        if (networkImageSource.style != null) {
            networkImageSource.style!!.applyTo(imageView)
        }
        // Blurred placeholder built from the source; it may be null, and only HERO mode falls back
        // to something else.
        var placeholder: Drawable? = networkImageSource.createBlurredBitmapDrawable(imageView.resources)

        // In HERO mode without a blurred placeholder, the ghost drawable for the top or bottom
        // hero section is used instead.
        if (mode == Mode.HERO && placeholder == null) {
            placeholder = imageView.context.getDrawable(
                    when (heroSection) {
                        HeroSection.TOP -> getLocalDrawableRes(LocalMedia.HERO_TOP)
                        HeroSection.BOTTOM -> getLocalDrawableRes(LocalMedia.HERO_BOTTOM)
                    }
            )
        }
        // The listener calls imageSizeCallback with actualSize on success and on failure alike;
        // the cross-fade runs from the placeholder to the loaded image.
        mediaRetriever.getManager(imageView)
                .load(source)
                .placeholder(placeholder)
                .listener(ImageRequestListener(imageSizeCallback, actualSize))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(imageView)

    }


    /**
     * Same flow as the HERO overload without the mode, hero fallback or imageDimensions: crop size
     * is overrideSize or the view's size, and the callback receives Unit when loading finishes or
     * fails.
     */
    override fun loadImage(
            imageView: ImageView,
            mediaType: MediaType.NetworkImage,
            requestOptions: RequestOptions,
            overrideSize: SkyCmsImageExtensions.RegionOfInterestCrop?,
            imageRequestListener: ((Unit) -> Unit)?
    ) {

        val networkImageSource: MediaSource.External = mediaType.source
        val roicSize =
                overrideSize ?: SkyCmsImageExtensions.RegionOfInterestCrop(
                        imageView.width,
                        imageView.height
                )

        val roi = SkyCmsImageExtensions.RegionOfInterest(
                networkImageSource.focalPoints.focalPointX,
                networkImageSource.focalPoints.focalPointY
        )
        val source = networkImageSource.url.appendedImageUrlParametersIfSkyCms(
                roicSize,
                roi,
                networkImageSource.aspectRatio
        )


        if (networkImageSource.style != null) {
            networkImageSource.style!!.applyTo(imageView)
        }
        // No fallback here, so a null blurred placeholder means no placeholder.
        val placeholder: Drawable? = networkImageSource.createBlurredBitmapDrawable(imageView.resources)
        mediaRetriever.getManager(imageView)
                .load(source)
                .placeholder(placeholder)
                .listener(ImageRequestListener(imageRequestListener, Unit))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
    }

    /**
     * Icons skip URL crop parameters and load the icon URL as given.
     */
    override fun loadImage(
            imageView: ImageView,
            mediaType: MediaType.IconImage,
            requestOptions: RequestOptions,
            overrideSize: SkyCmsImageExtensions.RegionOfInterestCrop?
    ) {

        val iconSource: MediaSource.Icon = mediaType.source
        if (iconSource.style != null) {
            iconSource.style!!.applyTo(imageView)
        }
        // The padding resource is an integer in dp, converted to pixels and applied equally on all
        // four sides.
        val padding: Int = imageView.dpToPixels(imageView.resources.getInteger(R.integer.media_icon_padding))

        imageView.setPadding(padding, padding, padding, padding)


        val colorStops = iconSource.style?.foreground?.linear?.skyGradient?.steps

        // Without a foreground or with null or empty gradient steps the icon loads normally; this
        // check also means the gradient path below always has at least one colour.
        if (iconSource.style?.foreground == null || colorStops.isNullOrEmpty()) {
            mediaRetriever.getManager(imageView)
                    .load(iconSource.url)
                    .apply(requestOptions)
                    .into(imageView)
            return
        }


        // asBitmap is needed so addGradient can draw on raw pixels; the CustomViewTarget is bound
        // to imageView so Glide ties the request to that view.
        mediaRetriever.getManager(imageView)
                .asBitmap()
                .load(iconSource.url)
                .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        // Each step's colour is converted to a colour int in step order, which
                        // sets the gradient order from top-left to bottom-right.
                        val gradientBitMap = addGradient(resource, iconSource.style?.foreground?.linear?.skyGradient?.steps?.let {
                            it.map {
                                it.color.convertToColorInt()
                            }.toIntArray()
                        } ?: intArrayOf())
                        // The tinted bitmap is set directly, bypassing any Glide transition.
                        imageView.setImageBitmap(gradientBitMap)

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {

                    }
                })
    }

    /**
     * Local images resolve their LocalMedia to a drawable resource and load it with the given
     * options.
     */
    override fun loadImage(imageView: ImageView, mediaType: MediaType.LocalImage, requestOptions: RequestOptions) {
        loadDrawable(getLocalDrawableRes(mediaType.source.localMedia), requestOptions, imageView)
    }

}
