/*
 * Bundles a confirmation layout's title, secondary hero data and two optional Cta titles into one
 * component value.
 */
package com.welravel.android.toolkitData.confirmation

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.secondaryHero.SecondaryHeroData

/**
 * Defaults give an empty title and a default SecondaryHeroData, and both Cta titles are null.
 */
data class SkyConfirmationLayoutData(
    val title: String = "",
    val secondaryHeroData: SecondaryHeroData = SecondaryHeroData(),
    val primaryCtaTitle: String? = null,
    val secondaryCtaTitle: String? = null
) : ComponentData
