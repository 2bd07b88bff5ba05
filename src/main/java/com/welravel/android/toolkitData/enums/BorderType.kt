/*
 * Two border type choices, grey or glass, for component data.
 */
package com.welravel.android.toolkitData.enums

enum class BorderType {
    GREY, GLASS
}
