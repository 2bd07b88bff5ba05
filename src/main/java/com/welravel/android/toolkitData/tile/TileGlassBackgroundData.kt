/*
 * Wraps an optional Style for a tile's glass background as ComponentData.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.Style

/**
 * The style defaults to null, so callers may leave it out.
 */
data class TileGlassBackgroundData(
	val skyBrandAndSolidColors: Style? = null,
) : ComponentData
