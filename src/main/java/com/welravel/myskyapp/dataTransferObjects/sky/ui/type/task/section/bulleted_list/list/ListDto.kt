/*
 * Holds a list's optional horizontal alignment and bulleted items, both null unless given.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.bulleted_list.list

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.alignment.horizontal.Horizontal
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.bulleted_list.BulletedList

data class ListDto(
    val alignment: Horizontal? = null,
    val items: List<BulletedList.Type.Item>? = null
) : BaseDto {
    /**
     * Declared in the body, so data-class equality, hashing, toString and copy leave it out; it
     * starts empty.
     */
    override var jsonPath: String = ""
}
