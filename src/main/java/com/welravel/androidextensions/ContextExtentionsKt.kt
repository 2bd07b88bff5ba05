@file:JvmName("ContextExtentionsKt")

package com.welravel.androidextensions

import android.content.Context
import android.os.Looper

/**
 * Similar to `runOnUiThread` of an activity, but it works with any context. No restrictions :)
 */

inline fun Context.runOnUiThread(crossinline f:Context.() -> Unit) {
    // Already on the main thread, the block runs at once; otherwise it is posted and runs later.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f()
    } else {
        ContextHelper.handler.post { f() }
    }
}
