/*
 * Holds optional actions for a switch's off and on states, null by default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.switch_

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.Action

data class Switch(
    val off: Action? = null,
    val on: Action? = null
)
