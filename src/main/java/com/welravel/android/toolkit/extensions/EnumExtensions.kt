/*
 * Maps the toolkit-data enums to Android resource ids and framework constants: drawables, color
 * lists, a border color with alpha, fonts, RecyclerView orientation and view layout direction.
 * Most of these are `when` expressions over an enum with no else branch, so adding a constant to
 * one of those enums stops compilation until it is mapped here. getColors has an else branch, so
 * an unmapped brand gets an empty array at runtime.
 */
package com.welravel.android.toolkit.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welravel.android.toolkit.R
import com.welravel.android.toolkitData.enums.BorderType
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.enums.SkyFontType
import com.welravel.android.toolkitData.media.ResourceDrawable
import com.welravel.android.toolkitData.util.Direction
import com.welravel.android.toolkitData.util.Orientation

fun ResourceDrawable.getDrawableRes(): Int = when (this) {
    ResourceDrawable.TV_EMPTY -> R.drawable.graphic_frame_tv
    ResourceDrawable.IC_CALENDAR -> R.drawable.ic_calendar
    ResourceDrawable.IC_CALENDAR_BACKGROUND -> R.drawable.ic_calendar_backgroud
}

/**
 * Returns color resource ids, not resolved color ints. SKY yields four ids and the other mapped
 * brands yield two, so callers must not assume a fixed length. Any constant not listed falls to
 * the else branch and gets a zero-length array.
 */
fun SkyBrandAndSolidColors.getColors(): IntArray = when (this) {
    SkyBrandAndSolidColors.TV -> intArrayOf(R.color.tv_primary_start, R.color.tv_primary_end)
    SkyBrandAndSolidColors.MOBILE -> intArrayOf(R.color.mobile_primary_start, R.color.mobile_primary_end)
    SkyBrandAndSolidColors.BBANDT -> intArrayOf(R.color.bb_primary_start, R.color.bb_primary_end)
    SkyBrandAndSolidColors.SKY -> intArrayOf(
        R.color.sky_primary_1,
        R.color.sky_primary_2,
        R.color.sky_primary_3,
        R.color.sky_primary_4
    )
    SkyBrandAndSolidColors.SILVER ->  intArrayOf(R.color.loyalty_1_start, R.color.loyalty_1_end)
    SkyBrandAndSolidColors.GOLD -> intArrayOf(R.color.loyalty_2_start, R.color.loyalty_2_end)
    SkyBrandAndSolidColors.PLATINUM -> intArrayOf(R.color.loyalty_3_start, R.color.loyalty_3_end)
    SkyBrandAndSolidColors.DIAMOND -> intArrayOf(R.color.loyalty_4_start, R.color.loyalty_4_end)
    else -> intArrayOf()
}

/**
 * The first value is a color resource id and the second is an alpha from 0 to 255. Both types
 * share grey2: GREY is fully opaque at 255, and GLASS uses 0x33, which is 51 of 255, or about 20%
 * opacity.
 */
fun BorderType.getColorResAndAlpha(): Pair<Int, Int> = when (this) {
    BorderType.GREY -> Pair<Int, Int>(R.color.grey2, 0xFF)
    BorderType.GLASS -> Pair<Int, Int>(R.color.grey2, 0x33)
}

fun SkyFontType.getFontRes(): Int = when (this) {
    SkyFontType.REGULAR -> R.font.sky_regular
    SkyFontType.MEDIUM -> R.font.sky_medium
}

/**
 * Converts the toolkit's orientation to the RecyclerView constant expected by layout managers.
 */
val Orientation.recyclerViewOrientation: Int
    get() = when (this) {
        Orientation.VERTICAL -> RecyclerView.VERTICAL
        Orientation.HORIZONTAL -> RecyclerView.HORIZONTAL
    }

/**
 * Converts the toolkit's direction to the View layout-direction constant.
 */
val Direction.viewDirection: Int
    get() = when (this) {
        Direction.LEFT_TO_RIGHT -> View.LAYOUT_DIRECTION_LTR
        Direction.RIGHT_TO_LEFT -> View.LAYOUT_DIRECTION_RTL
    }
