/*
 * Pairs two optional button configurations with the callbacks a tile runs for its primary and
 * secondary calls to action.
 */
package com.welravel.android.toolkitData.tile

import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.interfaces.ComponentData

/**
 * Each action defaults to a no-op lambda, and lambdas compare by reference, so equals between two
 * instances depends on callback identity.
 */
data class TilePrimaryAndSecondaryCtaViewData(
	val primaryButtonData: SkyButtonData? = null,
	val primaryCtaAction: () -> Unit = {},
	val secondaryButtonData: SkyButtonData? = null,
	val secondaryCtaAction: () -> Unit = {},
) : ComponentData
