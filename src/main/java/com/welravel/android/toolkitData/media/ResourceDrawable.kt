/*
 * Fixed set of three drawable keys, held as enum constants.
 */
package com.welravel.android.toolkitData.media

enum class ResourceDrawable {
    TV_EMPTY,
    IC_CALENDAR,
    IC_CALENDAR_BACKGROUND,
}
