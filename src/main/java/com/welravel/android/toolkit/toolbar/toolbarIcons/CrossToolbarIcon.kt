/*
 * Replaces the toolbar menu with the close item and sets the close text as the navigation content
 * description.
 */
package com.welravel.android.toolkit.toolbar.toolbarIcons

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.toolbar.SkyToolbar

class CrossToolbarIcon : ToolbarIcon {
    override fun setIcon(toolbar: SkyToolbar) {
        // Clearing first stops items left by an earlier icon from staying beside the new one.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.close_menu_item)

        toolbar.setNavigationContentDescription(toolbar.resources.getString(R.string.close_icon_text))
    }
}
