/*
 * Two layout width options: grid-based or the default width.
 */
package com.welravel.android.toolkitData.enums

enum class LayoutWidth {
    GRID, DEFAULT
}
