/*
 * Groups five optional dialog kinds in one data class implementing BaseDto. It also nests an open
 * Type base, which ActionSheet extends, carrying an optional title, message and selected value.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.action_sheet.ActionSheet
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.alert.Alert
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.confirmation.Confirmation
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.selection.Selection
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.snackbar.Snackbar
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.type.message.Message
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.type.selected.Selected
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label

/**
 * a model used for the system to define dialogs.
 */

data class Dialog(
    val alert: Alert? = null,
    val confirmation: Confirmation? = null,
    val selection: Selection? = null,
    val action_sheet: ActionSheet? = null,
    val snackbar: Snackbar? = null
): BaseDto {
    /**
     * Starts empty and is mutable; because it is declared in the body, it takes no part in equals,
     * hashCode, toString or copy.
     */
    override var jsonPath: String = ""
    /**
     * Every constructor argument defaults to null, so subclasses can call Type() with no
     * arguments.
     */
    open class Type (
        val title: Label? = null,
        val message: Message? = null,
        val selected: Selected? = null)
}
