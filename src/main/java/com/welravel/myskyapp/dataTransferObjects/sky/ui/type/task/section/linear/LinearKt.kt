/*
 * Turns a Linear's axis tag string into an Axis value, or null.
 */
@file:JvmName("LinearKt")

package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.linear

import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky

fun Linear.getAxisType() : Axis? {
    // Returns null when the axis tag is missing, when it matches neither axis, or when
    // TagInfo.init throws IllegalStateException.
    val axis = this.axis ?: return null
    return try{
        val info = TagInfo.init(axis)
        when {
            info.isOf(sky.ui.type.task.section.linear.axis.horizontal) -> Axis.HORIZONTAL
            info.isOf(sky.ui.type.task.section.linear.axis.vertical) -> Axis.VERTICAL
            else -> null
        }
    } catch (tagInfoFormatException: IllegalStateException) { return null}

}
