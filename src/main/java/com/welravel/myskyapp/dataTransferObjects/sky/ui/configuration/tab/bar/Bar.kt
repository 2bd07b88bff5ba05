package com.welravel.myskyapp.dataTransferObjects.sky.ui.configuration.tab.bar

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.configuration.tab.bar.type.item.Item

/**
 * sky.ui.configuration.tab.bar: the items of the bottom tab bar.
 */
data class Bar(
    val items: List<Item>? = null
) : BaseDto {
    /**
     * Kept out of the constructor, so two Bars with the same items are equal whatever their paths.
     */
    override var jsonPath: String = ""
}
