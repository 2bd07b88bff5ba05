/*
 * Shows or collapses a view from its Style by switching its height between wrap content and zero.
 */
package com.welravel.core

import android.view.View
import android.view.ViewGroup
import com.welravel.android.toolkitData.util.Style
import org.jetbrains.anko.wrapContent

class DisplayManager<V : View> : ViewHolderDisplayManager<V> {
    override fun styleDisplayHelper(data: Style?, view: V) {
        // A null style or null display counts as visible.
        val widgetDisplay = data?.display ?: true
        (view.layoutParams as ViewGroup.MarginLayoutParams).let { layoutParams ->

            layoutParams.height = if (widgetDisplay) wrapContent else 0

            // Hidden views lose their margins so they take no space; showing again leaves the
            // margins at zero.
            if (!widgetDisplay) {
                layoutParams.setMargins(0, 0, 0, 0)
            }

            view.layoutParams = layoutParams
        }
    }
}
