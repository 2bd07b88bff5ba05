/*
 * Enumerates the two gradient image kinds: piggy bank and calendar.
 */
package com.welravel.android.toolkitData.media

enum class GradientImageType {
    PIGGY_BANK,
    CALENDAR
}
