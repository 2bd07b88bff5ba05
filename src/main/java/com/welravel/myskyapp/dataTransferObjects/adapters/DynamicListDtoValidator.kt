/*
 * Accepts a dynamic list section unless the display-false check on its style reports true; nothing
 * else in the list is examined.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.isDisplayFalse
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.dynamic_list.DynamicList

object DynamicListDtoValidator {

    fun isValidData(data: DynamicList?): Boolean {
        return !data?.style.isDisplayFalse()
    }
}
