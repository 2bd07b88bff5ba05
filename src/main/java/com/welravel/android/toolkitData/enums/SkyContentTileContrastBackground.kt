/*
 * Contrast background options for content tiles; only dark is defined.
 */
package com.welravel.android.toolkitData.enums

enum class SkyContentTileContrastBackground {
    DARK
}
