/*
 * Display data for an expanding list: a defaulted title plus header-tile text for the collapsed
 * and expanded states.
 */
package com.welravel.android.toolkitData.list

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.text.SkyTextViewData

data class ExpandingListData(
    val title: SkyTextViewData = SkyTextViewData(),
    val headerTileTitleCollapsed: SkyTextViewData,
    val headerTileTitleExpanded: SkyTextViewData
) : ComponentData
