/*
 * The contract each toolbar icon implements to apply itself to a given toolbar.
 */
package com.welravel.android.toolkit.toolbar.toolbarIcons

import com.welravel.android.toolkit.toolbar.SkyToolbar

interface ToolbarIcon {
    fun setIcon(toolbar: SkyToolbar)
}
