package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.tab

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.tab.bar.type.item.Item

/**
 * sky.ui.type.tab: a story's tab bar.
 */
data class Tab(
    val bar: Bar? = null
) : BaseDto {
    /**
     * Excluded from the generated equals and copy, because it is not a constructor parameter.
     */
    override var jsonPath: String = ""

    data class Bar(val items: List<Item>? = null)
}
