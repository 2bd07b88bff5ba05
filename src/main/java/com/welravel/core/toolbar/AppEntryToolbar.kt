/*
 * Hides the whole app bar and does nothing else: no listeners are attached and the view model's
 * toolbar type is not set.
 */
package com.welravel.core.toolbar

import android.view.View.GONE

import androidx.fragment.app.Fragment

import com.welravel.android.toolkit.toolbar.SkyAppBarLayout
import com.welravel.core.hub.HubDetailInterface

object AppEntryToolbar : ToolbarType() {
    override fun setupToolbar(viewModel: HubDetailInterface, appBarLayout: SkyAppBarLayout, fragment: Fragment):
        Unit = with(appBarLayout) { visibility = GONE }
}
