/*
 * Padding choice plus optional nested content; mutating either changes equals and hashCode.
 */
package com.welravel.android.toolkitData.media

import com.welravel.android.toolkitData.interfaces.ComponentData

data class SkyIconPaddingData(
    var paddingType: PaddingType,
    var dynamicViewData: ComponentData? = null
) : ComponentData
