/*
 * Holds the text view settings for a tile's supporting text as ComponentData.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.text.SkyTextViewData

/**
 * The nullable field defaults to a new SkyTextViewData(), not null, so null must be passed
 * explicitly to omit it.
 */
data class TileSupportingPlainTextData(
	val skyTextViewData: SkyTextViewData? = SkyTextViewData(),
) : ComponentData
