/*
 * Maps root views to their WindowCallbacks and undoes those registrations. Unregistering a view
 * removes its layout, pre-draw and touch listeners. getVisibleViews returns only the registered
 * views that could show on screen, in ascending z order.
 */
package com.solraren.android.internal.features.sessionreplay.processing.windows

import android.view.View
import android.view.ViewStub
import curtains.phoneWindow
import curtains.touchEventInterceptors

internal class WindowCallbacksRegistry {
    private val viewCallbacks = mutableMapOf<View, WindowCallbacks>()

    fun unregisterView(view: View) {
        synchronized(viewCallbacks) {
            // remove returns null for a view that is not in the map, so unregistering the same
            // view twice does nothing.
            viewCallbacks.remove(view)?.let { callbacks ->
                view.viewTreeObserver.removeOnGlobalLayoutListener(callbacks.globalLayoutListener)
                view.viewTreeObserver.removeOnPreDrawListener(callbacks.preDrawListener)
                view.phoneWindow?.touchEventInterceptors?.let { touchEventInterceptors ->
                    touchEventInterceptors.remove(callbacks.touchEventInterceptor)
                }
            }
        }
    }

    fun getVisibleViews(): List<View> =
        viewCallbacks.keys
            .filter { view ->
                view.isAttachedToWindow &&
                    view.visibility == View.VISIBLE &&
                    view.width > 0 &&
                    view.height > 0 &&
                    view.alpha >= 0.001 &&
                    view !is ViewStub
            }.toList()
            .sortedBy { it.z }

    fun unregisterAll() {
        // unregisterView takes this same lock again, which works because JVM monitors are
        // reentrant.
        synchronized(viewCallbacks) {
            // unregisterView removes entries from the map, so iterate over a snapshot of the keys
            viewCallbacks.keys.toList().forEach { unregisterView(it) }
        }
    }
}
