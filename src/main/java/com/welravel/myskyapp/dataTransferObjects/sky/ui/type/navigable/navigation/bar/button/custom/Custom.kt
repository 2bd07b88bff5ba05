/*
 * Groups the optional left and right custom entries of a navigation bar; either may be null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button.custom

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button.custom.left.Left
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button.custom.right.Right

data class Custom(
    val left: Left? = null,
    val right: Right? = null
) : BaseDto {
    /**
     * Outside the constructor, so data-class equality and copy ignore it.
     */
    override var jsonPath: String = ""
}
