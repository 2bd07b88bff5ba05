/*
 * An angle with required degrees; radians and turns are optional and never checked against
 * degrees.
 */
package com.welravel.android.toolkitData.util

data class Angle(
        val degrees: Int,
        val radians: Double? = null,
        val turns: Double? = null
)
