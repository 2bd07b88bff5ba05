/*
 * Holds one optional, reassignable button description for a bottom app bar.
 */
package com.welravel.android.toolkitData.bottomAppBar

import com.welravel.android.toolkitData.interfaces.ComponentData

data class BottomAppBarData(
    var bottomAppBarButtonsData: BottomAppbarButtonData? = null
) : ComponentData
