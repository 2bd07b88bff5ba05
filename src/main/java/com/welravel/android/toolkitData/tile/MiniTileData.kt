/*
 * Describes a small tile as plain values: an optional title, an optional nested component shown
 * inside it, and its width, style, visibility and layout settings.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.defaultStyle

/**
 * Only the style and hidden flag are mutable; because they take part in equals and hashCode,
 * changing them changes equality.
 */
data class MiniTileData(
    val miniTileTitle: SkyTextViewData? = null,
    val dynamicViewData: ComponentData? = null,
    val doubleWidthMiniTile: Boolean = false,
    var skyMiniTileStyle: Style = defaultStyle,
    var hidden: Boolean = false,
    val accessibilityLabel: String? = null,
    val skyLayoutParameters: SkyLayoutParameters = SkyLayoutParameters()
) : ComponentData
