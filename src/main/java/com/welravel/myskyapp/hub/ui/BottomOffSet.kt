package com.welravel.myskyapp.hub.ui

import android.content.Context
import com.welravel.myskyapp.hub.R

object BottomOffSet {
  // Only the final item gets the page bottom padding; every other item gets no offset.
  fun finalItemBottomOffset(dataSize: Int, position: Int, context: Context) =
    if (dataSize > 0 && position == (dataSize - 1)) {
      context.resources.getDimension(R.dimen.page_bottom_padding)
    } else {
      // The dimension is a Float and is truncated by toInt, e.g. 24.7px becomes 24.
      0
    }.toInt()
}
