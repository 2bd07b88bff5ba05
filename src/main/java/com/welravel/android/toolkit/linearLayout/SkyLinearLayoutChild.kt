/*
 * Contract for views sized by their parent's orientation and a layout weight.
 */
package com.welravel.android.toolkit.linearLayout

import com.welravel.android.toolkitData.linearLayout.SkyViewOrientation

interface SkyLinearLayoutChild {
  var parentOrientation: SkyViewOrientation
  var layoutWeight: Float
}
