package com.welravel.android.toolkit.linearLayout.util

import android.view.View
import android.view.ViewGroup

import com.welravel.android.toolkitData.linearLayout.SkyViewOrientation

/**
 * Builds LayoutParams for a LinearLayout child from its orientation and weight.
 */
interface OrientationLayoutParams {
  /**
   * Method to get LayoutParams for the passed [view] with its [weight] and [orientation] within a
   * LinearLayout.
   *
   * @param orientation - The orientation of the View of type [SkyViewOrientation]
   * @param view - The instance of [View] that should be used to read the sizes
   * @param weight - The weight to apply to the [view] using its [orientation]
   * @return - [ViewGroup.LayoutParams] - The resulting [ViewGroup.LayoutParams] which will be
   *   applied to the [view].
   */
  fun get(orientation: SkyViewOrientation, view: View, weight: Float): ViewGroup.LayoutParams
}
