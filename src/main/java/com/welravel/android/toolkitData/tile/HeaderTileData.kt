/*
 * Describes a header tile as a ComponentData value holding a title, a badge and an optional
 * accessibility label.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.chips.BadgeData
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.text.SkyTextViewData

/**
 * All three fields have defaults, so HeaderTileData() needs no arguments.
 */
data class HeaderTileData(
    val title: SkyTextViewData = SkyTextViewData(),
    val badgeData: BadgeData = BadgeData(),
    val accessibilityLabel: String? = null
) : ComponentData
