/*
 * Tab bar item data with optional entry and story strings.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.tab.bar.type.item

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto

data class Item(
    val entry: String? = null,
    val story: String? = null
) : BaseDto {
    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    override var jsonPath: String = ""
}
