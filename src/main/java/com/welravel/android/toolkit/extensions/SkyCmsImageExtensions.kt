/*
 * Chooses which image-manager operation to request for a CMS image and formats its parameter
 * strings. RegionOfInterestCrop formats a width and height, and RegionOfInterest formats a focal
 * point; in both, a zero value means unset and makes the formatters return an empty string.
 * returnAppropriateSize tests its cases in a fixed order: crop on a focal point, then resize with
 * an aspect ratio, then resize without one, then nothing. It wraps the chosen strings in a Size
 * subtype, which buildUrl turns into query parameters.
 */
package com.welravel.android.toolkit.extensions

class SkyCmsImageExtensions {

    /**
     * For example, (300, 200) gives cropped() "RegionOfInterestCrop=(300,200)" and
     * fillAspectRatio() "width=300,height=200,aspect=fill". A zero in either dimension makes both
     * return "".
     */
    class RegionOfInterestCrop(private val width: Int = 0, private val height: Int = 0) {
        fun cropped(): String = if (!isNotValid()) "RegionOfInterestCrop=($width,$height)" else ""

        fun fillAspectRatio(): String = if (!isNotValid()) "width=${width},height=${height},aspect=fill" else ""

        fun isNotValid(): Boolean = width == 0 || height == 0
    }

    /**
     * A point with either coordinate equal to 0 counts as unset, and getFocalPoint then returns
     * "".
     */
    class RegionOfInterest(private val xPoint: Int = 0, private val yPoint: Int = 0) {
        fun areNotValid(): Boolean = xPoint == 0 || yPoint == 0

        fun getFocalPoint(): String = if (!areNotValid()) "regionOfInterest=($xPoint,$yPoint)" else ""
    }

    sealed class Size {

        class ResizeNoAspectRatio(val widthAndHeight: String) : Size()
        class Resize(val widthAndHeight: String, val aspectRatio: String) : Size()
        class Crop(val widthAndHeight: String, val focalPoint: String) : Size()
        object EmptyCms : Size()
    }

    companion object {

        /**
         * isSkyCmsImageUrl matches this text anywhere in a url, ignoring case.
         */
        const val SKY_STATIC_CMS_URL_PREFIX = "static.cms-images.example/contentstack/assets/"

        private fun validWidthHeightAndFocalPoint(
            widthAndHeight: RegionOfInterestCrop?,
            focalPoints: RegionOfInterest
        ): Boolean =
            widthAndHeight != null && !widthAndHeight.isNotValid() && !focalPoints.areNotValid()

        /**
         * Unlike the other two checks, this one only null-checks widthAndHeight and does not test
         * it for zero sizes.
         */
        private fun validWidthAndHeightAndAspectRatio(
            widthAndHeight: RegionOfInterestCrop?,
            focalPoints: RegionOfInterest,
            aspectRatio: String?
        ): Boolean =
            focalPoints.areNotValid() && widthAndHeight != null && aspectRatio != null

        private fun validWidthAndHeight(
            widthAndHeight: RegionOfInterestCrop?,
            focalPoints: RegionOfInterest,
            aspectRatio: String?
        ): Boolean =
            widthAndHeight != null && !widthAndHeight.isNotValid() && focalPoints.areNotValid() && aspectRatio == null

        // Picks the image manager operation: crop on a focal point, resize with or without aspect ratio, or nothing.
        fun returnAppropriateSize(
            widthAndHeight: RegionOfInterestCrop?,
            focalPoints: RegionOfInterest,
            aspectRatio: String?
        ): Size =
            when {
                // The order decides the result: a valid crop with a focal point wins even when an
                // aspect ratio is given. For example, (300,200), (10,20) and "16:9" give
                // Crop("RegionOfInterestCrop=(300,200)", "regionOfInterest=(10,20)"). Each !!
                // below follows the non-null check made by the predicate that selects its branch.
                validWidthHeightAndFocalPoint(
                    widthAndHeight,
                    focalPoints
                ) -> Size.Crop(
                    widthAndHeight!!.cropped(),
                    focalPoints.getFocalPoint()
                )
                validWidthAndHeightAndAspectRatio(
                    widthAndHeight,
                    focalPoints,
                    aspectRatio
                ) -> Size.Resize(
                    widthAndHeight!!.fillAspectRatio(),
                    aspectRatio!!
                )
                validWidthAndHeight(
                    widthAndHeight,
                    focalPoints,
                    aspectRatio
                ) -> Size.ResizeNoAspectRatio(
                    widthAndHeight!!.fillAspectRatio()
                )
                else -> Size.EmptyCms
            }
    }
}
