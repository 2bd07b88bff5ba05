package com.welravel.android.toolkitData.enums

/**
    Names a brand or solid color for the data classes to carry, so that the view
    can decide which color to apply.
 */
enum class SkyBrandAndSolidColors {
    /**
     * The first four are brand colors, the next three their primary variants, then tier colors.
     */
    TV,
    MOBILE,
    BBANDT,
    SKY,
    TV_PRIMARY_COLOR,
    MOBILE_PRIMARY_COLOR,
    BBANDT_PRIMARY_COLOR,
    SILVER,
    GOLD,
    PLATINUM,
    DIAMOND
}
