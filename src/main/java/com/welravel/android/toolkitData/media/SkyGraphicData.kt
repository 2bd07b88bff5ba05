/*
 * Deprecated pairing of an IconType with a SkyBrandAndSolidColors value; both are immutable, so
 * changes go through copy().
 */
package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.interfaces.ComponentData

@Deprecated("Use [ComponentData] directly and [view]")
data class SkyGraphicData(
    val iconType: IconType,
    val skyBrandAndSolidColors: SkyBrandAndSolidColors
) : ComponentData
