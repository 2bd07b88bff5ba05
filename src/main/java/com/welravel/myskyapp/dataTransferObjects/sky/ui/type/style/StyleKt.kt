/*
 * Returns true only for a non-null style whose display is false; a null style or null display
 * gives false.
 */
@file:JvmName("StyleKt")

package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style

fun Style?.isDisplayFalse(): Boolean {
    return this?.display != null && this.display == false
}
