/*
 * Names the text size steps, from display through heading and body to caption.
 */
package com.welravel.android.toolkitData.text

enum class FontSizes {

    TEXT_SIZE_DISPLAY_1,
    TEXT_SIZE_DISPLAY_2,
    TEXT_SIZE_HEADING_1,
    TEXT_SIZE_HEADING_2,
    TEXT_SIZE_BODY_1,
    TEXT_SIZE_BODY_2,
    TEXT_SIZE_BODY_3,
    TEXT_SIZE_CAPTION
}
