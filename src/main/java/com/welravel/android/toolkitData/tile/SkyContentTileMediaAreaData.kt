/*
 * Bundles a required main media area with an optional logo, sub-header and contrast background
 * into one component for a content tile.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.enums.SkyContentTileContrastBackground
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.media.SkyMediaAreaData

/**
 * Not a data class, so equality is by identity and there is no copy.
 */
class SkyContentTileMediaAreaData(
    val mainContentData: SkyMediaAreaData,
    val channelLogoData: MediaType = MediaType.Empty,
    val mediaSubHeader: String? = null,
    val skyContentTileContrastBackground: SkyContentTileContrastBackground = SkyContentTileContrastBackground.DARK
) : ComponentData
