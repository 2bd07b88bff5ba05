/*
 * Builds LinearLayout params that fill the parent across the orientation axis, and use either
 * weight or wrapped content along it, ignoring the view's current sizes.
 */
package com.welravel.android.toolkit.linearLayout.util

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.welravel.android.toolkitData.linearLayout.SkyViewOrientation

object MatchLinearLayoutParamFactory : OrientationLayoutParams {
  override fun get(orientation: SkyViewOrientation, view: View, weight: Float): ViewGroup.LayoutParams =
    if (view.parent is LinearLayout) {
      // A positive weight gives 0 along the axis so the parent can share leftover space, while a
      // weight of zero or below falls through to wrap content.
      if (weight > 0) {
        when (orientation) {
          SkyViewOrientation.HORIZONTAL -> {
            LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT, weight)
          }
          SkyViewOrientation.VERTICAL -> {
            LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0, weight)
          }
        }
      } else {
        when (orientation) {
          SkyViewOrientation.HORIZONTAL ->
            LinearLayout.LayoutParams(
              FrameLayout.LayoutParams.WRAP_CONTENT,
              FrameLayout.LayoutParams.MATCH_PARENT,
            )

          SkyViewOrientation.VERTICAL ->
            LinearLayout.LayoutParams(
              FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        }
      }
    } else {
      // Views outside a LinearLayout get back their existing params object, unchanged.
      view.layoutParams
    }
}
