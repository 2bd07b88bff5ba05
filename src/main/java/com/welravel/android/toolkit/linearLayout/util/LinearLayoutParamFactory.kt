/*
 * Builds LinearLayout params from a view's orientation and weight, keeping the view's current size
 * on the axis that the weight does not affect.
 */
package com.welravel.android.toolkit.linearLayout.util

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.welravel.android.toolkitData.linearLayout.SkyViewOrientation

object LinearLayoutParamFactory : OrientationLayoutParams {
  override fun get(orientation: SkyViewOrientation, view: View, weight: Float): ViewGroup.LayoutParams =
    if (view.parent is LinearLayout) {
      // With HORIZONTAL and weight 2, width becomes 0 and height stays as before, so the parent
      // shares its width among children by weight.
      if (weight > 0) {
        when (orientation) {
          SkyViewOrientation.HORIZONTAL -> {
            LinearLayout.LayoutParams(0, view.layoutParams.height, weight)
          }
          SkyViewOrientation.VERTICAL -> {
            LinearLayout.LayoutParams(view.layoutParams.width, 0, weight)
          }
        }
      } else {
        LinearLayout.LayoutParams(view.layoutParams.width, view.layoutParams.height)
      }
    } else {
      view.layoutParams
    }
}
