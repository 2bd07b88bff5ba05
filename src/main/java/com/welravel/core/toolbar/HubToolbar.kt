/*
 * Records the hub type on the view model and sends taps on the toolbar's left icon to the view
 * model's onLeftIconClick.
 */
package com.welravel.core.toolbar

import android.view.View
import androidx.fragment.app.Fragment

import com.welravel.android.toolkit.toolbar.SkyAppBarLayout
import com.welravel.core.hub.HubDetailInterface

object HubToolbar : ToolbarType() {
    override fun setupToolbar(viewModel: HubDetailInterface, appBarLayout: SkyAppBarLayout, fragment: Fragment): Unit =
        with(appBarLayout) {
            viewModel.setToolbarType(HubToolbar)
            skyToolbar.leftClickListener = View.OnClickListener { viewModel.onLeftIconClick() }
        }
}
