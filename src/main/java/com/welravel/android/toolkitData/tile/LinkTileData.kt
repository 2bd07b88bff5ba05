/*
 * Describes a link tile as a ComponentData value: a title, optional subtitle and icon, and a
 * mutable hidden flag.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.interfaces.ComponentData

data class LinkTileData(
    val title: String = "",
    val subtitle: String? = null,
    val icon: String? = null,
    var hidden: Boolean = false,
) : ComponentData
