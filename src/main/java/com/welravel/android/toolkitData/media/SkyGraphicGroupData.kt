/*
 * Fixed gradient image type and colors, plus a var dynamicViewData that can attach nested content
 * or stay null.
 */
package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.interfaces.ComponentData

data class SkyGraphicGroupData(
    val gradientImageType: GradientImageType,
    val skyBrandAndSolidColors: SkyBrandAndSolidColors,
    var dynamicViewData: ComponentData? = null
) : ComponentData
