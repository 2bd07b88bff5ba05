/*
 * Two-state flag; SkyTextViewData defaults its strikeThrough field to DISABLE.
 */
package com.welravel.android.toolkitData.text

enum class StrikeThrough {
    ENABLE,
    DISABLE
}
