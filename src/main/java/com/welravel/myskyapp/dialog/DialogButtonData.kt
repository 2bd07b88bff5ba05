package com.welravel.myskyapp.dialog

/**
 * Encapsulates the visual aspects of one of the buttons in the dialog
 *
 */
data class DialogButtonData(val text: String, val action: DialogAction)
