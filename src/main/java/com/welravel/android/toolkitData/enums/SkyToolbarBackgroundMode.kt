/*
 * Six toolbar background modes, from plain colors to hero-content states.
 */
package com.welravel.android.toolkitData.enums

enum class SkyToolbarBackgroundMode {
    WHITE,
    TRANSPARENT,
    BLACK,
    PRODUCT_GRADIENT,
    EXPANDED_HERO_CONTENT_TOOLBAR,
    COLLAPSED_HERO_CONTENT_TOOLBAR,
}
