/*
 * Link movement method that treats any exception thrown while handling a touch on a link as a
 * handled event.
 */
package com.mikepenz.aboutlibraries.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class MovementCheck : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(widget, buffer, event)
        } catch (exception: Exception) {
            // Errors during link handling are ignored and the event counts as handled
            true
        }
    }

    companion object {
        /**
         * The lazy delegate and holder object create the single MovementCheck only when instance
         * is first read.
         */
        val instance: MovementCheck by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = MovementCheck()
    }
}
