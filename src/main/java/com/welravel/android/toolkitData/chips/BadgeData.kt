/*
 * Holds a badge's count and optional colour as component data, defaulting to zero and no colour.
 */
package com.welravel.android.toolkitData.chips

import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.interfaces.ComponentData

data class BadgeData(
    val listAmount: Int = 0,
    val badgeColor: SkyBrandAndSolidColors? = null
) : ComponentData
