/*
 * Holds a name and an optional Image that stays null when absent.
 */
package com.welravel.myskyapp.dataTransferObjects

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image

data class SummaryDto(
    val image: Image? = null,
    val name: String = "",
)
