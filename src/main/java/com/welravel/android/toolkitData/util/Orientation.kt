/*
 * Two axes, vertical or horizontal, so an exhaustive when needs both branches.
 */
package com.welravel.android.toolkitData.util

enum class Orientation {
    VERTICAL,
    HORIZONTAL
}
