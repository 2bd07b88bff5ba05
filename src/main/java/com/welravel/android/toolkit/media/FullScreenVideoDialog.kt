/*
 * A dialog that hosts a view at full size and lets callers lock or release the orientation of the
 * activity found behind its context. A back press runs the registered callback before the dialog's
 * default handling.
 */
package com.welravel.android.toolkit.media

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

class FullScreenVideoDialog(context: Context, theme: Int) : Dialog(context, theme) {

    private val parent by lazy { context.getActivity() }

    /**
     * Must be set through backButtonClickListener before any back press, because reading an unset
     * lateinit throws.
     */
    private lateinit var backButtonClickListener: () -> Unit

    fun addView(view: View) {
        addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun backButtonClickListener(callback: () -> Unit) {
        backButtonClickListener = callback
    }

    fun enableScreenRotation() {
        parent?.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onBackPressed() {
        backButtonClickListener()
        super.onBackPressed()
    }

    fun setScreenRotationToPortrait() {
        parent?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    }
}

/**
 * Follows baseContext through the wrappers until it reaches a FragmentActivity; it returns null at
 * the first context that is not a ContextThemeWrapper, and then the orientation calls do nothing.
 */
internal fun Context.getActivity(): FragmentActivity? {
    var currentContext = this
    while (currentContext is ContextThemeWrapper) {
        if (currentContext is FragmentActivity) {
            return currentContext
        }

        currentContext = currentContext.baseContext
    }
    return null
}
