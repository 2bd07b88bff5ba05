/*
 * Selection dialog type carrying an optional list of Options entries, each an image plus a title.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.selection

import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.Dialog
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.selection.options.Options

data class Selection(
    val options: List<Options>? = null
) : Dialog.Type()
