/*
 * Carries a single text value for a tile as immutable ComponentData.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.interfaces.ComponentData

data class TileDynamicPlainTextData(
	val text: String = "",
) : ComponentData
