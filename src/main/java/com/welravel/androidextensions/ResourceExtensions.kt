/*
 * Reports large text only when the font scale is above 1.2, so exactly 1.2 counts as normal.
 */
package com.welravel.androidextensions

import android.content.res.Resources

private const val LARGER_THAN_NORMAL_FONT_SCALE = 1.2

fun Resources.hasLargeTextEnabled(): Boolean {
    val configuration = this.configuration
    return configuration.fontScale > LARGER_THAN_NORMAL_FONT_SCALE
}
