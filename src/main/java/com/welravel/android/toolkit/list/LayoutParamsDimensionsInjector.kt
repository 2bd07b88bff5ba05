/*
 * Overrides a LayoutParams width and height temporarily around a callback.
 */
package com.welravel.android.toolkit.list

import android.view.ViewGroup

class LayoutParamsDimensionsInjector {
  private fun ViewGroup.LayoutParams.setWidthAndHeight(width: Int, height: Int) = this.apply {
    this.width = width
    this.height = height
  }

  fun inject(
    width: Int? = null,
    height: Int? = null,
    layoutParams: ViewGroup.LayoutParams,
    superCallback: () -> Unit
  ) {
    val oldWidth = layoutParams.width
    val oldHeight = layoutParams.height

    // A null argument keeps the old value. Restoring afterwards leaves the params with their
    // original sizes once the callback has run.
    layoutParams.setWidthAndHeight(width ?: oldWidth, height ?: oldHeight)

    superCallback()

    layoutParams.setWidthAndHeight(oldWidth, oldHeight)
  }
}
