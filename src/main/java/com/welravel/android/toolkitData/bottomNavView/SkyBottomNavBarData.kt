/*
 * Holds a reassignable, non-null list of menu item data for a bottom navigation bar.
 */
package com.welravel.android.toolkitData.bottomNavView

import com.welravel.android.toolkitData.interfaces.ComponentData

data class SkyBottomNavBarData(
    var listOfMenuItemData: List<MenuItemData>
) : ComponentData
