/*
 * Describes a linear layout component: its axis, child spacing, optional per-side padding, display
 * and click flags, accessibility label and its own layout weight. Its defaults come from
 * SkyViewOrientation.getDefault(), DEFAULT_SPACING and DEFAULT_LAYOUT_WEIGHT. A call with no
 * arguments therefore gives a horizontal, zero-spacing, unpadded layout that is displayed.
 */
package com.welravel.android.toolkitData.linearLayout

import com.welravel.android.toolkitData.interfaces.ComponentData

data class SkyLinearLayoutData(
        var axis: SkyViewOrientation = com.welravel.android.toolkitData.linearLayout.SkyViewOrientation.getDefault(),
        var spacing: Int = DEFAULT_SPACING,
        var padding: Padding? = null,
        var display: Boolean = true,
        val shouldSetClick: Boolean = false,
        val accessibilityLabel: String? = null,
        override var layoutWeight: Float = DEFAULT_LAYOUT_WEIGHT
): ComponentData, SkyLinearLayoutChildData {
        companion object {
                const val DEFAULT_SPACING = 0
        }

        /**
         * Every side is nullable, so a side that was never set stays distinct from an explicit 0.
         */
        data class Padding(
                val left: Int? = null,
                val top: Int? = null,
                val right: Int? = null,
                val bottom: Int? = null,
        ) {
                // True when no side of the padding has been set.
                fun childPropertiesAreAllNull(): Boolean {
                        return top == null && left == null && right == null && bottom == null
                }
        }
}
