/*
 * Lazy view lookups by id for views, fragments and activities, run on first read and cached
 * unsynchronised.
 */
package com.welravel.androidextensions

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode.NONE

fun <T : View> View.bind(@IdRes res: Int) = lazy(NONE) { findViewById<T>(res) }

fun <T : View> Fragment.bind(@IdRes res: Int) = lazy(NONE) {
    // Throws if first read while the fragment has no view.
    view?.let { it.findViewById<View>(res) as T } ?: throw Exception("Root view is probably not initialised")
}

fun <T : View> AppCompatActivity.bind(@IdRes res: Int) = lazy(NONE) { findViewById<T>(res) }
