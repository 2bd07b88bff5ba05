/*
 * Open holder wrapping one optional Option, itself a Value subtype.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.type.selected

import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.type.selected.option.Option

open class Selected(
    val option: Option? = null
)
