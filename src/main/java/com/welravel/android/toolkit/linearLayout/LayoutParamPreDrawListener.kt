/*
 * Reassigns a child view's layout params from its parent orientation and weight right before the
 * next draw, then stops listening, so it runs once.
 */
package com.welravel.android.toolkit.linearLayout

import android.view.View
import android.view.ViewTreeObserver
import com.welravel.android.toolkit.linearLayout.util.OrientationLayoutParams

class LayoutParamPreDrawListener<T>(
        val view: T,
        private val layoutParamFactory: OrientationLayoutParams
) : ViewTreeObserver.OnPreDrawListener where T : View, T : SkyLinearLayoutChild {

    override fun onPreDraw(): Boolean {
        // Unregistering first keeps this a one-time update instead of reassigning the params
        // before every draw.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        view.layoutParams = layoutParamFactory.get(view.parentOrientation, view, view.layoutWeight)
        return true
    }
}
