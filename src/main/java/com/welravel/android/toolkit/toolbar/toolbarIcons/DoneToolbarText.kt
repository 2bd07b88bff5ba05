/*
 * Replaces the toolbar menu with the done item and sets the done text as the navigation content
 * description.
 */
package com.welravel.android.toolkit.toolbar.toolbarIcons

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.toolbar.SkyToolbar

class DoneToolbarText : ToolbarIcon {
    override fun setIcon(toolbar: SkyToolbar) {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.done_menu_item)

        toolbar.setNavigationContentDescription(toolbar.resources.getString(R.string.done_icon_text))
    }
}
