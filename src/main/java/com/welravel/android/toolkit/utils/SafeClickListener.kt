/*
 * Click listener that runs doOnClick once, then ignores further clicks until timer milliseconds
 * have passed.
 */
package com.welravel.android.toolkit.utils

import android.view.View

class SafeClickListener(private val timer: Long = 1000, private val doOnClick: ((v: View) -> Unit)) : View.OnClickListener {

    private var enabled: Boolean = true

    private val enabledAgain = { enabled = true }

    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            // The view posts a reset of the flag after the delay, which is 1000 ms by default.
            v.postDelayed(enabledAgain, timer)
            doOnClick(v)
        }
    }
}
