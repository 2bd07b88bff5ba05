/*
 * Wraps a single required, reassignable icon choice for a bottom app bar button.
 */
package com.welravel.android.toolkitData.bottomAppBar

import com.welravel.android.toolkitData.interfaces.ComponentData

data class BottomAppbarButtonData(
    var bottomAppBarIcons: BottomAppBarIcons
) : ComponentData
