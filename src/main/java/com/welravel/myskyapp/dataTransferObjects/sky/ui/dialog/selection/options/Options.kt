/*
 * Open plain class, so instances compare by identity; holds an optional image and title label.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.selection.options

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label

open class Options(
    val image: Image? = null,
    val title: Label? = null
)
