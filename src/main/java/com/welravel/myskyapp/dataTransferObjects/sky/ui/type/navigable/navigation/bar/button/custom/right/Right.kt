/*
 * Holds two optional strings for the right custom entry, both null by default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button.custom.right

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto

data class Right(
    val first: String? = null,
    val second: String? = null
) : BaseDto {
    /**
     * Not part of equals or copy.
     */
    override var jsonPath: String = ""
}
