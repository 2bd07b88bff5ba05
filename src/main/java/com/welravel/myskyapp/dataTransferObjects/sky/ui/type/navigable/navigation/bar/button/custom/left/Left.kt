/*
 * Holds two optional strings for the left custom entry, both null by default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button.custom.left

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto

data class Left(
    val first: String? = null,
    val second: String? = null
) : BaseDto {
    /**
     * Not part of equals or copy.
     */
    override var jsonPath: String = ""
}
