/*
 * Pairs the colors a control uses in its on and off states.
 */
package com.welravel.android.toolkitData.switches

import com.welravel.android.toolkitData.util.SkyColor

data class ButtonState(val on: SkyColor, val off: SkyColor)
