/*
 * Extension that is true only for HIDDEN visibility; Java calls it through SkyLayoutParametersKt.
 */
@file:JvmName("SkyLayoutParametersKt")

package com.welravel.android.toolkitData.util

import com.welravel.android.toolkitData.enums.TileVisibility

fun SkyLayoutParameters.hidden(): Boolean = visibility == TileVisibility.HIDDEN
