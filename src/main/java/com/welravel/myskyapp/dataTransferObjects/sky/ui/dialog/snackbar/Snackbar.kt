/*
 * Snackbar dialog type holding one optional button, typed as Button rather than one nested
 * variant.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.snackbar

import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.Dialog
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button

data class Snackbar(
    val button: Button? = null
) : Dialog.Type()
