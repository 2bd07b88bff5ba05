/*
 * Piggybank graphic text: title and subtitle default to empty, accessibilityLabel to null.
 */
package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.interfaces.ComponentData

data class PiggybankGraphicData(
    val title: String = "",
    val subtitle: String = "",
    val accessibilityLabel: String? = null
) : ComponentData
