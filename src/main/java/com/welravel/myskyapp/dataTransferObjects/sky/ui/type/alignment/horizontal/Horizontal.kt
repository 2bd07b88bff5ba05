/*
 * Lists the three horizontal positions an Alignment can name.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.alignment.horizontal

enum class Horizontal {
    TRAILING,
    LEADING,
    CENTER
}
