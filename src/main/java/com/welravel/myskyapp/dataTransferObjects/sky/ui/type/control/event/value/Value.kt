/*
 * Holds optional actions for a value's change and initialisation, both null by default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.value

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.Action

data class Value(
    val change: Action? = null,
    val initialise : Action? = null
)
