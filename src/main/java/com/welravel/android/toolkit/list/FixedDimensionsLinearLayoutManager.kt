/*
 * Measures each child as if its params held fixedWidth and fixedHeight. Both overrides hand the
 * work to LayoutParamsDimensionsInjector, which sets the params, runs the normal measurement and
 * then restores the original sizes.
 */
package com.welravel.android.toolkit.list

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FixedDimensionsLinearLayoutManager(
  context: Context,
  @RecyclerView.Orientation orientation: Int,
  reverseLayout: Boolean,
  private val fixedHeight: Int? = null,
  private val fixedWidth: Int? = null,
  private val layoutParamsDimensionsInjector: LayoutParamsDimensionsInjector = LayoutParamsDimensionsInjector()
) : LinearLayoutManager(context, orientation, reverseLayout) {
  /**
   * A null fixed value leaves that side as the child declared it. For example, fixedHeight 200
   * with a null fixedWidth measures the child at its own width and at a height of 200 px.
   */
  override fun measureChild(child: View, widthUsed: Int, heightUsed: Int) =
    layoutParamsDimensionsInjector.inject(
      width = fixedWidth,
      height = fixedHeight,
      layoutParams = child.layoutParams,
      superCallback = { super.measureChild(child, widthUsed, heightUsed) }
    )

  override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) =
    layoutParamsDimensionsInjector.inject(
      width = fixedWidth,
      height = fixedHeight,
      layoutParams = child.layoutParams,
      superCallback = {
        super.measureChildWithMargins(child, widthUsed, heightUsed)
      }
    )
}
