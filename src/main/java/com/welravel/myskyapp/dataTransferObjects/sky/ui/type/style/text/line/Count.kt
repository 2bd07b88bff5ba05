/*
 * Line-count bounds that default to a minimum of zero and a maximum of Int.MAX_VALUE.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.line

data class Count(
    val min: Int = 0,
    val max: Int = Int.MAX_VALUE
)
