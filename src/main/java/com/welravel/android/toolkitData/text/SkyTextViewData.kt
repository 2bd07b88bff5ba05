/*
 * Carries the settings for one text component: plain text or a markdown string, font type, color,
 * gravity, truncation, line count, extra attributes, strike-through and copy options. It
 * implements both ComponentData and SkyLinearLayoutChildData, so a linear layout can read and set
 * its layoutWeight.
 */
package com.welravel.android.toolkitData.text

import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.enums.SkyFontType
import com.welravel.android.toolkitData.enums.SkyTextViewGravity
import com.welravel.android.toolkitData.enums.SkyTextViewLineCount
import com.welravel.android.toolkitData.enums.SkyTextViewTruncation
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.linearLayout.SkyLinearLayoutChildData

/**
 * Every property has a default, so SkyTextViewData() is valid; layoutWeight is the only var,
 * starting at 0f, while colors, gravity, attributes and copyable default to null.
 */
data class SkyTextViewData(
    val text: String = "",
    val markdownString: String = "",
    val fontType: SkyFontType = SkyFontType.REGULAR,
    val skyBrandAndSolidColors: SkyBrandAndSolidColors? = null,
    val viewGravity: SkyTextViewGravity? = null,
    val truncation: SkyTextViewTruncation = SkyTextViewTruncation.NONE,
    val lineCount: SkyTextViewLineCount = SkyTextViewLineCount(),
    val skyTextAttributes: SkyTextAttributes? = null,
    val strikeThrough: StrikeThrough = StrikeThrough.DISABLE,
    override var layoutWeight: Float = 0f,
    val copyable: Copyable? = null,
    val shouldSetClickListener: Boolean = false,
) : ComponentData, SkyLinearLayoutChildData
