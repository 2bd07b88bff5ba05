/*
 * Lets callers reach a view's optional shimmer layout and click-blocking view without knowing its
 * concrete class.
 */
package com.welravel.myskyapp.hub.ui

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

interface Shimmerable {
  val shimmerLayout: ShimmerFrameLayout?
  val blockView: View?
}
