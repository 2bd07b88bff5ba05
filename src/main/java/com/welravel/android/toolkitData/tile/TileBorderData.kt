/*
 * Holds a tile border's settings as an immutable ComponentData value.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.enums.BorderType
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.Style

/**
 * With no arguments it uses BorderType.GREY and a default-constructed Style.
 */
data class TileBorderData(
	val borderType: BorderType = BorderType.GREY,
	val style: Style = Style(),
) : ComponentData
