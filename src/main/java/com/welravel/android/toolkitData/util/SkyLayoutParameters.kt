/*
 * Per-component layout settings; every field has a default, and weight defaults to 0.
 */
package com.welravel.android.toolkitData.util

import com.welravel.android.toolkitData.decoratedList.BulletListPosition
import com.welravel.android.toolkitData.enums.LayoutMargin
import com.welravel.android.toolkitData.enums.LayoutWidth
import com.welravel.android.toolkitData.enums.TileVisibility
import com.welravel.android.toolkitData.enums.Visibility

/**
 * Weight is the only var, and changing it changes equals and hashCode, so don't mutate an instance
 * held as a map key or in a set.
 */
data class SkyLayoutParameters(
    val margin: LayoutMargin = LayoutMargin.DEFAULT,
    val width: LayoutWidth = LayoutWidth.DEFAULT,
    val visibility: TileVisibility = TileVisibility.VISIBLE,
    val listItemPosition: BulletListPosition = BulletListPosition.MIDDLE,
    val lineVisibility: Visibility = Visibility.VIEW_VISIBLE,
    var weight: Float = 0f
)
