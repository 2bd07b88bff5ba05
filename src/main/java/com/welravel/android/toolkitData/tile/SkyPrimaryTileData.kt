/*
 * Carries a primary tile's title, supporting, dynamic and cta views as nested components, plus
 * style, product-background flag and layout settings.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.defaultStyle

/**
 * Every field but the accessibility label is var, so callers can fill in or swap the parts after
 * construction.
 */
data class SkyPrimaryTileData(
    var cardTitleTextView: SkyTextViewData? = null,
    var supportingViewData: ComponentData? = null,
    var dynamicViewData: ComponentData? = null,
    var ctaViewData: ComponentData? = null,
    var skyPrimaryTileStyle: Style = defaultStyle,
    var hasProductBackground: Boolean = false,
    var skyLayoutParameters: SkyLayoutParameters = SkyLayoutParameters(),
    val accessibilityLabel: String? = null
) : ComponentData
