/*
 * Inflates a layout that holds a click-blocking view and exposes it as blockView through
 * Shimmerable, reporting no shimmer layout.
 */
package com.welravel.myskyapp.hub.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welravel.android.toolkit.extensions.bind
import com.welravel.myskyapp.hub.R
import com.facebook.shimmer.ShimmerFrameLayout

class ProgressBlockingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Shimmerable {

  private val blockingView by bind<View>(R.id.blocking_click_view)

  override val shimmerLayout: ShimmerFrameLayout?
    get() = null

  override val blockView: View?
    get() = blockingView

  init {
    // Inflation has to come before blockingView is used below, because that view is looked up in
    // the inflated layout.
    inflate(context, R.layout.view_progress_blocking, this)
    // Swallow clicks so the views underneath cannot be interacted with.
    blockingView.setOnClickListener { }
  }
}
