/*
 * Pairs an optional solid colour with an optional linear gradient.
 */
package com.welravel.android.toolkitData.util

data class Textured(
        val color: SkyColor? = null,
        val linear: Linear? = null
)
