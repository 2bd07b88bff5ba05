/*
 * Default layout weight of zero, exposed to Java under a fixed class name.
 */
@file:JvmName("SkyLinearLayoutChildDataKt")

package com.welravel.android.toolkitData.linearLayout

const val DEFAULT_LAYOUT_WEIGHT = 0F
