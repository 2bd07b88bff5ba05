/*
 * Inflates view_progress and exposes its ShimmerFrameLayout through Shimmerable with no blocking
 * view, so fadeViews can stop the shimmer when it fades this view out.
 */
package com.welravel.myskyapp.hub.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welravel.androidextensions.bind
import com.welravel.myskyapp.hub.R
import com.facebook.shimmer.ShimmerFrameLayout

class ProgressView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Shimmerable {

  val shimmer by bind<ShimmerFrameLayout>(R.id.shimmer_view)

  override val shimmerLayout: ShimmerFrameLayout?
    get() = shimmer
  override val blockView: View?
    get() = null

  init {
    inflate(context, R.layout.view_progress, this)
  }
}
