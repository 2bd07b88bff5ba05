/*
 * Text gravity options for text views: center, start or end.
 */
package com.welravel.android.toolkitData.enums

enum class SkyTextViewGravity {
    CENTER, START, END
}
