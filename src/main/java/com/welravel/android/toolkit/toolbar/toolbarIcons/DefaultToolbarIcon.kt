/*
 * An icon that changes nothing when applied to a toolbar.
 */
package com.welravel.android.toolkit.toolbar.toolbarIcons

import com.welravel.android.toolkit.toolbar.SkyToolbar

class DefaultToolbarIcon : ToolbarIcon {
    override fun setIcon(toolbar: SkyToolbar) {}
}
