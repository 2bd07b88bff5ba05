/*
 * Whether a tile is hidden or visible, as a two-value enum.
 */
package com.welravel.android.toolkitData.enums

enum class TileVisibility {
    HIDDEN, VISIBLE
}
