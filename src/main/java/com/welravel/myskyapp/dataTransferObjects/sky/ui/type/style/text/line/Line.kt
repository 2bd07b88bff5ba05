/*
 * Wraps an optional line-count range, where a null count means no bounds were given.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.line

data class Line(
    val count: Count? = null
)
