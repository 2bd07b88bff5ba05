/*
 * Describes a carousel with a title, a badge, two layout flags and optional layout parameters
 * borrowed from list data.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.chips.BadgeData
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.list.ListData
import com.welravel.android.toolkitData.text.SkyTextViewData

/**
 * Both flags are vars and start false; layoutParams stays null unless a caller supplies one.
 */
data class CarouselData(
        val title: SkyTextViewData = SkyTextViewData(),
        val badgeData: BadgeData = BadgeData(),
        var minimalMargin: Boolean = false,
        var useGridWidth: Boolean = false,
        val layoutParams: ListData.LayoutParams? = null
) : ComponentData
