/*
 * Holds optional actions keyed by swipe direction or axis; each defaults to null, so unspecified
 * entries stay unset.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.swipe

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.Action

data class Swipe(
    val horizontal: Action? = null,
    val left: Action? = null,
    val vertical: Action? = null,
    val up: Action? = null,
    val right: Action? = null,
    val down: Action? = null,
    val any: Action? = null
)
