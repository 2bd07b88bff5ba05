/*
 * Property delegate for a toolbar's current icon: reading returns the stored value, and assigning
 * stores it and applies it to the toolbar straight away.
 */
package com.welravel.android.toolkit.toolbar.toolbarIcons.utils

import com.welravel.android.toolkit.toolbar.SkyToolbar
import com.welravel.android.toolkit.toolbar.toolbarIcons.DefaultToolbarIcon
import com.welravel.android.toolkit.toolbar.toolbarIcons.ToolbarIcon
import kotlin.reflect.KProperty

class ToolbarIconDelegate(
    private var property: ToolbarIcon? = DefaultToolbarIcon(),
    private val toolbar: SkyToolbar
) {

    operator fun getValue(
        thisRef: Any?,
        prop: KProperty<*>
    ) = property

    operator fun setValue(
        thisRef: Any?,
        prop: KProperty<*>,
        value: ToolbarIcon?
    ) {
        property = value
        // A null assignment is stored but leaves the toolbar as it was, and the constructor
        // default is only stored, not applied.
        value?.setIcon(toolbar)
    }
}
