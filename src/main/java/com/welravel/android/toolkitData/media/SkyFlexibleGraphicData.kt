/*
 * Deprecated ComponentData holding one GraphicPreset; uses raise warnings at the default
 * deprecation level.
 */
package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.interfaces.ComponentData

@Deprecated("Use [ComponentData] directly and [view]")
data class SkyFlexibleGraphicData(
    val graphicPreset: GraphicPreset
) : ComponentData
