/*
 * Groups the optional header, value and suffix text views of a tile's price with a lightContent
 * flag.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.text.SkyTextViewData

/**
 * Every text part defaults to null and lightContent to false, so a no-argument instance has no
 * text parts.
 */
data class TileSupportingPriceData(
	val header: SkyTextViewData? = null,
	val value: SkyTextViewData? = null,
	val suffix: SkyTextViewData? = null,
	val lightContent: Boolean = false,
) : ComponentData
