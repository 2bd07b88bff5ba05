/*
 * Maps each Vertical to the toolkit's VerticalBulletAlignment.
 */
@file:JvmName("VerticalKt")

package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.alignment.vertical

import com.welravel.android.toolkitData.decoratedList.VerticalBulletAlignment

fun Vertical.getToolkitVersion(): VerticalBulletAlignment {
    // Exhaustive without else: a new Vertical constant won't compile until mapped here.
    return when (this) {
        Vertical.MIDDLE -> VerticalBulletAlignment.CENTER
        Vertical.BOTTOM -> VerticalBulletAlignment.BOTTOM
        Vertical.TOP -> VerticalBulletAlignment.TOP
    }
}
