/*
 * Wraps an optional linear gradient; when absent, linear stays null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.gradient

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.gradient.linear.Linear

data class Gradient(
    val linear: Linear? = null
)
