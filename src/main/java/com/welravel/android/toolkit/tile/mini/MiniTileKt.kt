/*
 * Returns text, or markdownString when text is blank or null; a null receiver returns null.
 */
@file:JvmName("MiniTileKt")

package com.welravel.android.toolkit.tile.mini

import com.welravel.android.toolkitData.text.SkyTextViewData

fun SkyTextViewData?.textContent(): String? {
    return when {
        this?.text.isNullOrBlank() -> this?.markdownString
        else -> this?.text
    }
}
