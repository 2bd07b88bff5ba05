package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.Style
import java.text.SimpleDateFormat

data class CalendarGraphicData(
        // Epoch milliseconds as a string
        val date: String? = null,
        val skyGraphicData: SkyGraphicData? = null,
        val skyBrandAndSolidColors: SkyBrandAndSolidColors? = null,
        val style: Style? = null
) : ComponentData {
    /**
     * Each getter builds a new formatter in the default locale and time zone, so output follows
     * the device settings. A null date gives an empty string.
     */
    val day: String get() = date?.let { SimpleDateFormat("dd").format(it.toLong()) } ?: ""
    /**
     * The doubled quote prints a literal apostrophe, giving e.g. "Mar '24".
     */
    val monthYear: String get() = date?.let { SimpleDateFormat("MMM ''yy").format(it.toLong()) } ?: ""
    val weekday: String get() = date?.let { SimpleDateFormat("EEE").format(it.toLong()) } ?: ""
}
