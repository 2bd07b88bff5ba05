/*
 * Three layout margin options: minimal margin, none, or the default.
 */
package com.welravel.android.toolkitData.enums

enum class LayoutMargin {
    MINIMAL_MARGIN, NONE, DEFAULT
}
