/*
 * Wraps three callbacks in the listener types that a view tree observer and a curtains touch
 * interceptor list accept. Because the listeners are created lazily, each property returns the
 * same object every time, so the listener that was added can later be removed.
 */
package com.solraren.android.internal.features.sessionreplay.processing.windows

import android.view.ViewTreeObserver
import curtains.TouchEventInterceptor

data class WindowCallbacks(
    val onDraw: DrawCallback,
    val onLayout: LayoutCallback,
    val onMotionEvent: MotionEventCallback,
) {
    val touchEventInterceptor by lazy {
        TouchEventInterceptor { motionEvent, dispatchTouchEvent ->
            onMotionEvent.invoke(motionEvent)
            // The event is observed first and then passed on, so normal touch dispatch carries on.
            dispatchTouchEvent(motionEvent)
        }
    }

    val preDrawListener by lazy {
        ViewTreeObserver.OnPreDrawListener {
            onDraw.invoke()
            // Returning true lets the draw go ahead.
            true
        }
    }

    val globalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            onLayout.invoke()
        }
    }
}
