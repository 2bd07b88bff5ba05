/*
 * Holds an optional size given as a unit string and numeric value.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.fraction.piggy.data

data class Data(
    val size: Size? = null
) {
    data class Size(
        val unit: String? = null,
        val value: Double? = null
    )
}
