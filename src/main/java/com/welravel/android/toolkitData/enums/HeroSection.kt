/*
 * Two hero section positions, bottom and top, as enum constants.
 */
package com.welravel.android.toolkitData.enums

enum class HeroSection {
    BOTTOM, TOP
}
