/*
 * Groups the parts of a secondary hero: a media area, a background, a title and a body text. Every
 * part defaults to null, so callers supply only the parts they have.
 */
package com.welravel.android.toolkitData.secondaryHero

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.media.SkyBackgroundViewData
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.text.SkyTextViewData

data class SecondaryHeroData(
    val secondaryHeroMediaData: SkyMediaAreaData? = null,
    val secondaryHeroSkyBackgroundViewData: SkyBackgroundViewData? = null,
    val secondaryHeroTitleData: SkyTextViewData? = null,
    val secondaryHeroBodyData: SkyTextViewData? = null
) : ComponentData
