/*
 * Holds one optional SkyGradient, so callers must handle a null gradient.
 */
package com.welravel.android.toolkitData.util

data class Linear(
        val skyGradient: SkyGradient?
)
