package com.welravel.android.toolkit.interfaces

import com.welravel.android.toolkitData.interfaces.ComponentData

/**
 * The callback setter returns the builder so it can sit in the same chain as withData and
 * withLifecycleOwner.
 */
interface ImageDimensionListener<T, D : ComponentData> {

    /**
     * Lambda function that will be called once a new image is loaded and returns
     * the bounding dimensions of the image.
     */
    fun setImageDimensionCallback(callback: (ImageDimensions) -> Unit): ComponentBuilder<T, D>
}
