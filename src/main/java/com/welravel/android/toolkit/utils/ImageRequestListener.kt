/*
 * Glide listener that calls an optional callback with a fixed item whenever a load succeeds or
 * fails; both methods return false, so Glide still updates the target itself.
 */
package com.welravel.android.toolkit.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageRequestListener<T>(private val callback: ((T) -> Unit)?, private val item: T) :
        RequestListener<Drawable> {
    /**
     * A null callback makes both methods no-ops apart from returning false.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        callback?.invoke(item)
        return false

    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        callback?.invoke(item)
        return false
    }

}
