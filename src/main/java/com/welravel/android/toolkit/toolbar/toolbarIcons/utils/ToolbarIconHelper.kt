/*
 * Loads and tints navigation drawables for the icon implementations, and maps each ToolbarIcons
 * value to one shared icon instance. LeftArrowToolbarIcon calls setLeftIcon, which loads the
 * drawable from the toolbar's context, tints it for the toolbar's dark mode and sets it as the
 * navigation icon.
 */
package com.welravel.android.toolkit.toolbar.toolbarIcons.utils

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.welravel.android.toolkit.toolbar.SkyToolbar
import com.welravel.android.toolkit.toolbar.toolbarIcons.CrossToolbarIcon
import com.welravel.android.toolkit.toolbar.toolbarIcons.DefaultToolbarIcon
import com.welravel.android.toolkit.toolbar.toolbarIcons.DoneToolbarText
import com.welravel.android.toolkit.toolbar.toolbarIcons.LeftArrowToolbarIcon
import com.welravel.android.toolkit.toolbar.toolbarIcons.ToolbarIcon
import com.welravel.android.toolkitData.toolbar.ToolbarIcons

object ToolbarIconHelper {

    private fun applyTint(icon: Drawable, toolbar: SkyToolbar) : Drawable{
        // SRC_IN keeps the drawable's alpha but replaces its colours, so in dark mode every
        // visible pixel becomes white, and otherwise black.
        val filter = if (toolbar.darkMode) Color.WHITE else Color.BLACK
        icon.colorFilter = PorterDuffColorFilter(filter, PorterDuff.Mode.SRC_IN)
        return icon
    }

    fun setLeftIcon(@DrawableRes leftIconRes: Int, toolbar: SkyToolbar) {
        // When the resource yields no drawable, the let below is skipped and the current
        // navigation icon stays.
        val icon = ContextCompat.getDrawable(toolbar.context, leftIconRes)
        icon?.let {
            toolbar.navigationIcon = applyTint(it, toolbar)
        }
    }

    /**
     * The four implementations have no fields, so one instance per key can serve every toolbar
     * that looks it up.
     */
    val toolbarIconMap: Map<ToolbarIcons, ToolbarIcon> = mapOf(
        ToolbarIcons.DEFAULT to DefaultToolbarIcon(),
        ToolbarIcons.CROSS to CrossToolbarIcon(),
        ToolbarIcons.LEFT to LeftArrowToolbarIcon(),
        ToolbarIcons.DONE to DoneToolbarText()
    )
}
