/*
 * Closed set of toolbar kinds; each kind sets up the app bar for a fragment through setupToolbar.
 */
package com.welravel.core.toolbar

import androidx.fragment.app.Fragment

import com.welravel.android.toolkit.toolbar.SkyAppBarLayout
import com.welravel.core.hub.HubDetailInterface

sealed class ToolbarType {
    abstract fun setupToolbar(viewModel: HubDetailInterface, appBarLayout: SkyAppBarLayout, fragment: Fragment)
}
