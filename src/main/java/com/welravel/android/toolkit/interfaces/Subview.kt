package com.welravel.android.toolkit.interfaces

import com.welravel.android.toolkit.tile.SubviewType

/**
 * An interface used to help identify subviews of [SkyTileView]
 *
 * Applies a [subviewType] to each view so it can be identified later.
 */
interface Subview {
    /**
     * Applies a sub view type to this [View]
     *
     * @property [subviewType] the type of subview
     *
     * @see [SubviewType]
     */
    val subviewType: SubviewType?
        get() = null
}
