/*
 * Holds the two outcomes of checking whether a content tile has button data.
 */
package com.welravel.android.toolkit.tile.content

enum class ContentTileDataInfo {
    HAS_BUTTON_DATA,
    HAS_NO_BUTTON_DATA
}
