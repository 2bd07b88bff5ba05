/*
 * Declares how images are loaded into an ImageView, with one loadImage overload for each kind of
 * media: network, icon and local images. Each overload takes Glide RequestOptions, which default
 * to a fresh empty set. The network and icon overloads also accept a region-of-interest crop that
 * can override the size.
 */
package com.welravel.android.toolkit.utils

import android.widget.ImageView

import com.welravel.android.toolkit.extensions.SkyCmsImageExtensions
import com.welravel.android.toolkit.interfaces.ImageDimensions
import com.welravel.android.toolkitData.enums.HeroSection
import com.welravel.android.toolkitData.enums.Mode
import com.welravel.android.toolkitData.media.MediaType
import com.bumptech.glide.request.RequestOptions

interface ImageLoader {
    /**
     * Load into an ImageView the image described by [mediaType].
     * @param imageDimensions Image view's ImageDimensions
     * @param imageSizeCallback Lambda that receives the ImageDimensions calculated in the loadImage.
     */
    fun loadImage(
            imageView: ImageView,
            mediaType: MediaType.NetworkImage,
            mode: Mode,
            heroSection: HeroSection,
            requestOptions: RequestOptions = RequestOptions(),
            overrideSize: SkyCmsImageExtensions.RegionOfInterestCrop? = null,
            imageDimensions: ImageDimensions? = null,
            imageSizeCallback: ((ImageDimensions) -> Unit)? = null
    )

    /**
     * Network overload without mode and hero section; the listener takes Unit and has no default,
     * so callers must pass it, even as null.
     */
    fun loadImage(
            imageView: ImageView,
            mediaType: MediaType.NetworkImage,
            requestOptions: RequestOptions = RequestOptions(),
            overrideSize: SkyCmsImageExtensions.RegionOfInterestCrop? = null,
            imageLoadListener: ((Unit) -> Unit)?
    )

    fun loadImage(
            imageView: ImageView,
            mediaType: MediaType.IconImage,
            requestOptions: RequestOptions = RequestOptions(),
            overrideSize: SkyCmsImageExtensions.RegionOfInterestCrop? = null
    )

    /**
     * Local images take only request options, with no crop or size override.
     */
    fun loadImage(
            imageView: ImageView,
            mediaType: MediaType.LocalImage,
            requestOptions: RequestOptions = RequestOptions()
    )
}
