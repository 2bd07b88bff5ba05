/*
 * Defines graphic presets as sealed subtypes, each handing the base class fixed paddings, a
 * foreground drawable, an optional background drawable, brand colors and nested component data.
 * Presets are themselves ComponentData, so one can be used wherever component data is accepted.
 */
package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.interfaces.ComponentData

sealed class GraphicPreset(
    val paddingTop: Float,
    val paddingBottom: Float,
    val paddingStart: Float,
    val paddingEnd: Float,
    val paddingShadow: Float,
    val componentData: ComponentData? = null,
    val image: ResourceDrawable,
    val backgroundImage: ResourceDrawable? = null,
    val skyBrandAndSolidColors: SkyBrandAndSolidColors? = null
) : ComponentData {

    @Deprecated("Deprecated")
    object GraphicPresetTvHelp : GraphicPreset(
        .09f,
        .29f,
        .08f,
        .08f,
        .83f,
        SkyGraphicData(IconType.QUESTION_MARK, SkyBrandAndSolidColors.TV),
        ResourceDrawable.TV_EMPTY,
        null,
        SkyBrandAndSolidColors.TV
    )

    /**
     * Only code in the same module can construct this, and its calendar data and brand become the
     * base's component data and colors.
     */
    data class GraphicPresetCalender internal constructor(
            val calendarGraphicData: CalendarGraphicData,
            val brand: SkyBrandAndSolidColors
    ) : GraphicPreset(
        .16f,
        .04f,
        .05f,
        .05f,
        .87f,
        calendarGraphicData,
        ResourceDrawable.IC_CALENDAR,
        ResourceDrawable.IC_CALENDAR_BACKGROUND,
        brand
    )
}
