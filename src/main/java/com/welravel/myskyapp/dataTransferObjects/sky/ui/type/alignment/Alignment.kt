/*
 * Holds an optional horizontal and vertical alignment; each axis defaults to null when not given.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.alignment

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.alignment.horizontal.Horizontal
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.alignment.vertical.Vertical

data class Alignment(
    val horizontal: Horizontal? = null,
    val vertical: Vertical? = null
)
