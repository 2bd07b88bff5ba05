/*
 * Holds the values shown by a simple account item, defaulting to empty texts, a gone switch, the
 * default switch data and no external navigation.
 */
package com.welravel.android.toolkitData.accountItems

import com.welravel.android.toolkitData.enums.Visibility
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.switches.SkySwitchData

/**
 * All properties are var and part of equals and hashCode, so changing one changes how the instance
 * compares and hashes.
 */
data class AccountSimpleItemData(
    var headerText: String = "",
    var supportingText: String = "",
    var legalText: String = "",
    var switchVisibility: Visibility = Visibility.VIEW_GONE,
    var skySwitchData: SkySwitchData = SkySwitchData.Default,
    var externalNavigation: Boolean = false
) : ComponentData
