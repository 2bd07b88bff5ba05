/*
 * Groups the optional text-style settings; every field defaults to null, so values missing from
 * the source data stay unset.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.decoration.Decoration
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.line.Line

data class Text(
    val alignment: String? = null,
    val decoration: Decoration? = null,
    val line: Line? = null,
    val truncation: String? = null
)
