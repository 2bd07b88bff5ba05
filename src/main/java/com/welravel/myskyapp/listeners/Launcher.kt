/*
 * Single-method contract for starting the splash screen from a context.
 */
package com.welravel.myskyapp.listeners

import android.content.Context

interface Launcher {
    fun startSplash(context: Context)
}
