/*
 * Holds a divider's style plus its layout parameters, which default to a new SkyLayoutParameters
 * instance.
 */
package com.welravel.android.toolkitData.divider

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.android.toolkitData.util.Style

data class DividerData(
    var dividerStyle: Style,
    val skyLayoutParameters: SkyLayoutParameters = SkyLayoutParameters()
) : ComponentData
