/*
 * Minimum and maximum text lines; the defaults of 0 and Int.MAX_VALUE set no limit.
 */
package com.welravel.android.toolkitData.enums

data class SkyTextViewLineCount(val minLines: Int = 0, val maxLines: Int = Int.MAX_VALUE)
