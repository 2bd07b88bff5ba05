package com.welravel.androidextensions

import android.os.Handler
import android.os.Looper

/**
 * Holds the main-thread handler that [runOnUiThread] posts to from other threads.
 */
object ContextHelper {
    /**
     * Bound to the main looper when first used, from whichever thread.
     */
    val handler = Handler(Looper.getMainLooper())
}
