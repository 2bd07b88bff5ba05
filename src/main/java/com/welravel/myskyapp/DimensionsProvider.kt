package com.welravel.myskyapp

import android.content.res.Resources
import com.welravel.android.toolkit.R
import com.welravel.myskyapp.dataTransferObjects.dimens.Dimensions

/**
 * The app's dimensions, in pixels, read from its resources.
 */
class DimensionsProvider(resources: Resources) : Dimensions {

    /**
     * Read once, at construction, already converted to pixels for this device's display metrics.
     */
    override val spacingMedium2: Float = resources.getDimension(R.dimen.spacing_medium_2)
}
