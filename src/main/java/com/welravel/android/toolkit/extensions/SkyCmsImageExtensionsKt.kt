/*
 * Adds image-manager query parameters to a url that contains the CMS asset prefix and returns any
 * other url unchanged. The Size is chosen by returnAppropriateSize. buildUrl then appends
 * "?imageManager=true", the "&im=" operation and "&imformat=chrome", in that order. EmptyCms
 * leaves the base url untouched.
 */
@file:JvmName("SkyCmsImageExtensionsKt")

package com.welravel.android.toolkit.extensions

import com.welravel.android.toolkit.extensions.SkyCmsImageExtensions.RegionOfInterest
import com.welravel.android.toolkit.extensions.SkyCmsImageExtensions.RegionOfInterestCrop
import com.welravel.android.toolkit.extensions.SkyCmsImageExtensions.Size

fun String.appendedImageUrlParametersIfSkyCms(
    regionOfInterestCrop: RegionOfInterestCrop,
    regionOfInterest: RegionOfInterest,
    aspectRatio: String?
): String {

    // The Size is computed before the prefix check, so it is also computed, then discarded, for
    // urls that are not CMS images.
    val size: Size = SkyCmsImageExtensions.returnAppropriateSize(
        regionOfInterestCrop,
        regionOfInterest,
        aspectRatio
    )

    return if (this.isSkyCmsImageUrl()) {
        buildUrl(this, size)
    } else {
        this
    }
}

/**
 * Expects a base url with no query string, because the first parameter is joined with "?". For
 * example, Resize of (300,200) with "16:9" appends
 * "?imageManager=true&im=Resize,width=300,height=200,aspect=fill,aspect=16:9&imformat=chrome".
 */
fun buildUrl(baseUrl: String, size: Size): String {

    return when (size) {
        is Size.Crop -> appendImageManagerParam(baseUrl)
            .plus("&im=${size.widthAndHeight},${size.focalPoint}")
            .appendImageManagerFormatType()

        is Size.Resize -> appendImageManagerParam(baseUrl)
            .plus("&im=Resize,${size.widthAndHeight},aspect=${size.aspectRatio}")
            .appendImageManagerFormatType()

        is Size.ResizeNoAspectRatio -> appendImageManagerParam(baseUrl)
            .plus("&im=Resize,${size.widthAndHeight}")
            .appendImageManagerFormatType()

        Size.EmptyCms -> baseUrl
    }
}

fun appendImageManagerParam(baseUrl: String): String =
    baseUrl.plus("?imageManager=true")

fun String.appendImageManagerFormatType(): String =
    this.plus("&imformat=chrome")

/**
 * This is a case-insensitive substring test over the whole url, not a check of the host alone.
 */
fun String.isSkyCmsImageUrl(): Boolean =
    this.contains(SkyCmsImageExtensions.SKY_STATIC_CMS_URL_PREFIX, ignoreCase = true)
