/*
 * Describes one navigation menu item; only itemId and itemText are required, other fields default
 * to zero or empty strings.
 */
package com.welravel.android.toolkitData.bottomNavView

import com.welravel.android.toolkitData.interfaces.ComponentData

data class MenuItemData(
    val groupId: Int = 0,
    val itemId: Int,
    val order: Int = 0,
    val itemText: String,
    val icon: String = "",
    val story: String = "",
    val entry: String = ""
) : ComponentData
