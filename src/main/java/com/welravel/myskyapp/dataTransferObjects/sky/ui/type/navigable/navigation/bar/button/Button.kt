/*
 * Describes a navigation bar's buttons: optional close and back icons plus a Custom left and right
 * set, each null when absent.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button.custom.Custom

data class Button(
    val close: com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button.Icon? = null,
    val back: com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button.Icon? = null,
    val custom: Custom? = null
) : BaseDto {
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it.
     */
    override var jsonPath: String = ""
}
