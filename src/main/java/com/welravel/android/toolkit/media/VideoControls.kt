/*
 * Two-value enum, VISIBLE or HIDDEN, with no further behavior.
 */
package com.welravel.android.toolkit.media

enum class VideoControls {
    VISIBLE,
    HIDDEN
}
