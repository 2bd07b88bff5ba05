/*
 * Mutable background settings; dynamicViewData may nest another ComponentData or stay null.
 */
package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.interfaces.ComponentData

data class SkyBackgroundViewData(
    var backgroundType: BackgroundType,
    var dynamicViewData: ComponentData? = null
) : ComponentData
