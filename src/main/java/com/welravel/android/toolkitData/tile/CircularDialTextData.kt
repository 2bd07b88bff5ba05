/*
 * Holds a title, a subtitle and a float percentage for a circular dial.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.interfaces.ComponentData

/**
 * The percentage defaults to zero, and no range is enforced here.
 */
data class CircularDialTextData(
        val title: String = "",
        val subtitle: String = "",
        val percentage: Float = 0f
) : ComponentData
