/*
 * Carries dial progress plus title and subtitle text, defaulting to zero and empty.
 */
package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.interfaces.ComponentData

data class FractionDialData(
    val progress: Float = 0f,
    val title: String = "",
    val subtitle: String = ""
): ComponentData
