/*
 * Confirmation dialog type with optional primary ok and secondary cancel buttons.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.confirmation

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.Dialog
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button

data class Confirmation(
    val ok: Button.Primary? = null,
    val cancel: Button.Secondary? = null
) : Dialog.Type(), BaseDto {

    /**
     * Not a constructor property, so equality ignores it and copy() resets it to empty.
     */
    override var jsonPath: String = ""
}
