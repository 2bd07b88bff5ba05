/*
 * Bundles toolbar settings with a display mode and an optional content tile as one component.
 */
package com.welravel.android.toolkitData.toolbar

import com.welravel.android.toolkitData.enums.Mode
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.tile.ContentTileData

/**
 * All fields are var, so they can be reassigned after construction.
 */
data class SkyAppBarLayoutData (
    var skyToolbarData : SkyToolbarData,
    var mode: Mode = Mode.DEFAULT,
    var skyToolbarContentTile: ContentTileData? = null
) : ComponentData
