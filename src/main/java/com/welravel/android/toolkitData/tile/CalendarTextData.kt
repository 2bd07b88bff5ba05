/*
 * Carries the text for a calendar tile as three strings, plus an optional color choice.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.interfaces.ComponentData

/**
 * Only the color is a var, so it alone can be reassigned after construction.
 */
data class CalendarTextData(
        val calendarDay: String = "", val calendarDate: String = "",
        val calendarMonth: String = "",
        var skyBrandAndSolidColors: SkyBrandAndSolidColors? = null
) : ComponentData
