/*
 * Two horizontal directions, so an exhaustive when needs just these two branches.
 */
package com.welravel.android.toolkitData.util

enum class Direction {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
