/*
 * Extends Element with one optional date, kept as a raw nullable string.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.calendar

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element

data class Calendar(
    val date: String? = null
) : Element()
