/*
 * Reports the outcome of Glide image loads. Failures are logged through a SkyLogger taken from
 * Koin, and successes are ignored. Both callbacks return false, so Glide still delivers the result
 * to its target as usual.
 */
package com.welravel.signin.glide

import android.graphics.drawable.Drawable
import com.welravel.kotlinlogger.SkyLogger
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Concrete implementation of the [RequestListener] interface for
 * receiving notifications about the status of a Glide image load.
 *
 * @see RequestListener
 */
class GlideRequestListener : RequestListener<Drawable>, KoinComponent {

  /**
   * Koin resolves this lazily, so the logger is looked up only when the first load fails.
   */
  private val logger by inject<SkyLogger>()

  override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Drawable>,
      isFirstResource: Boolean
  ): Boolean {
    logger.e("Glide", "Error loading image", e!!)
    return false
  }

  override fun onResourceReady(
      resource: Drawable,
      model: Any,
      target: Target<Drawable>,
      dataSource: DataSource,
      isFirstResource: Boolean
  ): Boolean {
    return false
  }
}
