/*
 * Four optional inset values used by Linear, each null when not set.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.linear

data class Padding(
        val top: Double?,
        val right: Double?,
        val bottom: Double?,
        val left: Double?
)
