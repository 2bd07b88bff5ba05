/*
 * Layout axis choice; getDefault() returns HORIZONTAL, and SkyLinearLayoutData uses it as its
 * default axis.
 */
package com.welravel.android.toolkitData.linearLayout

enum class SkyViewOrientation {
    HORIZONTAL, VERTICAL;

    companion object {
        private val default = HORIZONTAL
        fun getDefault(): SkyViewOrientation {
            return default
        }
    }
}
