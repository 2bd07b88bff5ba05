/*
 * Content for a tutorial layout: heading, subheading, an optional colour and a media area; every
 * field has a default, so TutorialLayoutData() builds an empty instance.
 */
package com.welravel.android.toolkitData.tutorial

import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.media.SkyMediaAreaData

data class TutorialLayoutData(
    val heading: String = "",
    val skyBrandAndSolidColors: SkyBrandAndSolidColors? = null,
    val subheading: String = "",
    val mediaData: SkyMediaAreaData = SkyMediaAreaData()
) : ComponentData
