@file:JvmName("DebuggableExtensionsKt")

package com.welravel.androidextensions

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Simple wrapper to detect if app is "debuggable".
 *
 * @receiver The context which we are using to extract the information from the manifest.
 * @return True if the app is debuggable, otherwise false.
 */
fun Context.isDebuggable(): Boolean =
        0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
