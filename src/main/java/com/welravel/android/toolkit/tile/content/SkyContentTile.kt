package com.welravel.android.toolkit.tile.content

import com.welravel.android.toolkitData.enums.AspectRatio
import com.welravel.android.toolkitData.enums.Mode
import com.welravel.android.toolkitData.tile.ContentTileData

/**
 * Layout is re-applied once, and only when mode, layout parameters or card margin changed; the
 * flag is cleared afterwards.
 */
fun SkyContentTile.layoutUpdates(it: ContentTileData) {
    if (mode != it.mode) {
        mode = it.mode
        needInvalidate = true
    }
    if (skyLayoutParameters != it.skyLayoutParameters) {
        skyLayoutParameters = it.skyLayoutParameters
        needInvalidate = true
    }

    if (marginCard != it.cardMargin) {
        marginCard = it.cardMargin
        needInvalidate = true
    }

    if (needInvalidate) {
        applyLayoutParameters()
        needInvalidate = false
    }
}

/**
 * An explicit aspect ratio wins; otherwise HERO mode uses the HERO ratio and every other mode the
 * DEFAULT one.
 */
private fun SkyContentTile.setUpAspectRatio(it: ContentTileData) : String {
    val type = it.mediaData.mainContentData.aspectRatio
    return type ?: (if (mode == Mode.HERO) AspectRatio.HERO else AspectRatio.DEFAULT).ratioValue
}
