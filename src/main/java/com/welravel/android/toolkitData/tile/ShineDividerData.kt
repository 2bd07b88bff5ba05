/*
 * Holds two display flags for a divider, both off by default.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.interfaces.ComponentData

data class ShineDividerData(val animating: Boolean = false, val isLight: Boolean = false) :
    ComponentData
