/*
 * Pairs each named text style with a font type and a font size, so callers choose one value
 * instead of two.
 */
package com.welravel.android.toolkitData.text

import com.welravel.android.toolkitData.enums.SkyFontType

enum class SkyTypography(
    val fontType: SkyFontType,
    val fontSize: FontSizes,
) {
    /**
     * All eight styles use SkyFontType.REGULAR and differ only in their FontSizes entry.
     */
    DISPLAY_1(SkyFontType.REGULAR, FontSizes.TEXT_SIZE_DISPLAY_1),
    DISPLAY_2(SkyFontType.REGULAR, FontSizes.TEXT_SIZE_DISPLAY_2),
    HEADING_1(SkyFontType.REGULAR, FontSizes.TEXT_SIZE_HEADING_1),
    HEADING_2(SkyFontType.REGULAR, FontSizes.TEXT_SIZE_HEADING_2),
    BODY_1(SkyFontType.REGULAR, FontSizes.TEXT_SIZE_BODY_1),
    BODY_2(SkyFontType.REGULAR, FontSizes.TEXT_SIZE_BODY_2),
    BODY_3(SkyFontType.REGULAR, FontSizes.TEXT_SIZE_BODY_3),
    CAPTION(SkyFontType.REGULAR, FontSizes.TEXT_SIZE_CAPTION),
}
