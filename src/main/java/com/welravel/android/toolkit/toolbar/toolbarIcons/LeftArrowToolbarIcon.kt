/*
 * Shows a tinted left-arrow navigation icon through the shared helper and labels it with the
 * back-arrow text for accessibility.
 */
package com.welravel.android.toolkit.toolbar.toolbarIcons

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.toolbar.SkyToolbar
import com.welravel.android.toolkit.toolbar.toolbarIcons.utils.ToolbarIconHelper

class LeftArrowToolbarIcon : ToolbarIcon {
    override fun setIcon(toolbar: SkyToolbar) {
        ToolbarIconHelper.setLeftIcon(R.drawable.skycon_linear_arrow_left, toolbar)
        toolbar.setNavigationContentDescription(toolbar.resources.getString(R.string.back_arrow_text))
    }
}
