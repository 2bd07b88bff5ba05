/*
 * Exposes a host's toolbar, plus an app bar that defaults to null.
 */
package com.welravel.core

import com.welravel.android.toolkit.toolbar.SkyAppBarLayout
import com.welravel.android.toolkit.toolbar.SkyToolbar

interface SkyActivityToolbar {
    fun getToolbar(): SkyToolbar
    fun getAppBar(): SkyAppBarLayout? = null
}
