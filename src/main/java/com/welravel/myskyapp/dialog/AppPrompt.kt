/*
 * The two outcomes CloseAppPrompt picks between: closing the app or showing a toast.
 */
package com.welravel.myskyapp.dialog

import android.widget.Toast

interface AppPrompt {
    fun closeApp()
    fun showToast(): Toast
}
