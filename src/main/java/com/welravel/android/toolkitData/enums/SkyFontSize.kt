/*
 * Eight named font sizes covering display, heading and body levels and caption.
 */
package com.welravel.android.toolkitData.enums

enum class SkyFontSize {
    DISPLAY_1,
    DISPLAY_2,
    HEADING_1,
    HEADING_2,
    BODY_1,
    BODY_2,
    BODY_3,
    CAPTION,
}
