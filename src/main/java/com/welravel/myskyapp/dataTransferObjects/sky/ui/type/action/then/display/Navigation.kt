/*
 * Holds two required Boolean flags, bar and button, with no default values.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.display

data class Navigation(
    val bar: Boolean,
    val button: Boolean
)
