/*
 * Installs the fragment's toolbar as the host activity's support action bar, which requires the
 * host to be an AppCompatActivity, and turns on the fragment's options menu.
 */
package com.welravel.core.toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.welravel.android.toolkit.toolbar.SkyAppBarLayout
import com.welravel.core.R
import com.welravel.core.hub.HubDetailInterface

object JourneyToolbar : ToolbarType() {
    override fun setupToolbar(viewModel: HubDetailInterface, appBarLayout: SkyAppBarLayout, fragment: Fragment): Unit =
        with(appBarLayout) {
            with(fragment) {
                with(viewModel) {
                    setToolbarType(JourneyToolbar)
                    setHasOptionsMenu(true)
                    (activity as AppCompatActivity).apply {
                        setSupportActionBar(skyToolbar)
                        // The back arrow and its accessibility label are added only when canGoBack
                        // finds a back stack entry or the activity is not the task root.
                        if (fragment.canGoBack()) supportActionBar?.apply {
                            setDisplayHomeAsUpEnabled(true)
                            setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
                            setHomeActionContentDescription(R.string.page_back_button)
                        }
                    }
                }
            }
        }
}
