/*
 * Holds a dial's progress value as component data, defaulting to zero.
 */
package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.interfaces.ComponentData

data class CircularDialData(
    val progress: Float = 0f
): ComponentData
