/*
 * Hides the soft keyboard using the window token of the fragment view's root view. When the view
 * or the context is missing, it logs an error instead of hiding.
 */
package com.welravel.androidextensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    val view = this.view?.rootView?.windowToken
    // The elvis fallback handles a null context; a null token is logged inside the let block.
    this.context?.let { context ->
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view, 0)
        } else {
            ExtensionSkyLogger.logger.e("hideKeyboard", "Couldn't hideKeyboard in fragment, windowToken == null")
        }
    } ?: ExtensionSkyLogger.logger.e("hideKeyboard", "Couldn't hideKeyboard in fragment, context == null")
}
