/*
 * Alert dialog type with an optional primary ok button.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.alert

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.Dialog
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button

data class Alert(
    val ok: Button.Primary? = null
) : Dialog.Type(), BaseDto {

    /**
     * Body property, so data-class equals, hashCode and copy ignore it; it starts empty.
     */
    override var jsonPath: String = ""
}
