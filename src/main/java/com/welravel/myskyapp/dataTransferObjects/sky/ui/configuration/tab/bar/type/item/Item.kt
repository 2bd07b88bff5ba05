package com.welravel.myskyapp.dataTransferObjects.sky.ui.configuration.tab.bar.type.item

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto

/**
 * an item is a view of a tab. For example; entry (a page in one of many panes)
 */

data class Item(
    val entry: String? = null,
    val story: String? = null
): BaseDto {
    /**
     * Kept out of the constructor, so two items with the same entry and story are equal whatever
     * path is set.
     */
    override var jsonPath: String = ""
}
