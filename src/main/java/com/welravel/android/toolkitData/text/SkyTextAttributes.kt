/*
 * Bundles the typography, style and gravity that together configure how a text view looks.
 */
package com.welravel.android.toolkitData.text

import com.welravel.android.toolkitData.enums.SkyTextViewGravity
import com.welravel.android.toolkitData.util.Style

data class SkyTextAttributes(
    val skyTypography: SkyTypography,
    val skyTextViewStyle: Style,
    val skyViewGravity: SkyTextViewGravity
)
