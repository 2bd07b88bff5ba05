/*
 * Selects the linear indicator's mode: progress set by calls, or an endless sweep.
 */
package com.welravel.android.toolkit.progressBar

enum class SkyProgressIndicatorType {
    DETERMINATE,
    INDETERMINATE
}
