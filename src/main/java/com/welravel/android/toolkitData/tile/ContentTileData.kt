/*
 * Describes a content tile as one ComponentData value: a title, optional body text, optional
 * primary and secondary buttons, and its mode, margin, style, media and layout settings.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.enums.MarginCard
import com.welravel.android.toolkitData.enums.Mode
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.defaultStyle

/**
 * Every parameter has a default, so a bare ContentTileData() is valid; skyContentTileStyle and
 * skyLayoutParameters are var, and since they are constructor properties, reassigning them changes
 * equals, hashCode and copy results.
 */
data class ContentTileData(
    val title: SkyTextViewData = SkyTextViewData(),
    val body: SkyTextViewData? = null,
    val primaryCtaButtonData: SkyButtonData? = null,
    val secondaryCtaButtonData: SkyButtonData? = null,
    val mode: Mode = Mode.DEFAULT,
    val cardMargin: MarginCard = MarginCard.DEFAULT,
    var skyContentTileStyle: Style = defaultStyle,
    val mediaData: SkyContentTileMediaAreaData = SkyContentTileMediaAreaData(SkyMediaAreaData()),
    var skyLayoutParameters: SkyLayoutParameters = SkyLayoutParameters(),
) : ComponentData
