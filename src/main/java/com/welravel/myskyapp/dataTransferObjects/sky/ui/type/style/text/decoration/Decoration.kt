/*
 * Holds a single mutable strikethrough flag, where null means it was not specified.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.decoration

data class Decoration(
    var strikethrough: Boolean? = null
)
