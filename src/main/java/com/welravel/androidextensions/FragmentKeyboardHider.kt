/*
 * Wraps a fragment so the keyboard can be hidden through a held object.
 */
package com.welravel.androidextensions

import androidx.fragment.app.Fragment

class FragmentKeyboardHider(val fragment: Fragment) {
    fun hideKeyboard() {
        fragment.hideKeyboard()
    }
}
