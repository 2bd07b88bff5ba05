/*
 * Registers a pre-draw listener on a view that is also a SkyLinearLayoutChild, passing it the
 * child and MatchLinearLayoutParamFactory.
 */
@file:JvmName("SkyLinearLayoutChildKt")

package com.welravel.android.toolkit.linearLayout

import android.view.View

import com.welravel.android.toolkit.linearLayout.util.MatchLinearLayoutParamFactory

fun <T> resizeOnPreDraw(child: T) where T : View, T : SkyLinearLayoutChild {
  // Adding a listener to a ViewTreeObserver that is no longer alive throws, so in that case
  // nothing is registered.
  if (child.viewTreeObserver.isAlive) {
    child.viewTreeObserver.addOnPreDrawListener(
      LayoutParamPreDrawListener(child, MatchLinearLayoutParamFactory)
    )
  }
}
