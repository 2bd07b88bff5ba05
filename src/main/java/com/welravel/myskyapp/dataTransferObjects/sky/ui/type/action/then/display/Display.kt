/*
 * Wraps one required Navigation value, which holds the two display flags.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.display

data class Display(
    val navigation: Navigation
)
