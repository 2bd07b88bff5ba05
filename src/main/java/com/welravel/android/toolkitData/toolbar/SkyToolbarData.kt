/*
 * Holds the settings for one toolbar as an immutable component; a button is optional, while the
 * icon and background mode always have values.
 */
package com.welravel.android.toolkitData.toolbar

import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.enums.SkyToolbarBackgroundMode
import com.welravel.android.toolkitData.interfaces.ComponentData

/**
 * Every parameter has a default, so SkyToolbarData() gives a light toolbar in
 * EXPANDED_HERO_CONTENT_TOOLBAR mode with the DEFAULT icon and no button, colors or logo.
 */
data class SkyToolbarData(
    val toolbarTitle: String = "",
    val skyBrandAndSolidColors: SkyBrandAndSolidColors? = null,
    val darkMode: Boolean = false,
    val backgroundMode: SkyToolbarBackgroundMode = SkyToolbarBackgroundMode.EXPANDED_HERO_CONTENT_TOOLBAR,
    val toolbarButton: ToolbarButton? = null,
    val toolbarIcon: ToolbarIcons = ToolbarIcons.DEFAULT,
    val toolbarLogo: String? = null,
    val useDefaultLogo: Boolean = false
): ComponentData
