/*
 * Provides EditText helpers. replaceText swaps the whole content inside the existing Editable.
 * requestFocusAndShowKeyboard focuses the field before asking the input method to show, then sets
 * the window's soft input state to visible.
 */
@file:JvmName("EditTextExtensionsKt")

package com.welravel.androidextensions

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.replaceText(text: String) {
    val editable = this.text
    editable.replace(0, editable.length, text)
}

fun EditText.requestFocusAndShowKeyboard(activity: Activity) {
    this.requestFocus()

    val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager
            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)

    activity.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
}
