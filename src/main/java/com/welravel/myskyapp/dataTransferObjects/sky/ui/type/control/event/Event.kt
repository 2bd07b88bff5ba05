package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.Action
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.swipe.Swipe
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.switch_.Switch
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.value.Value

/**
 * sky.ui.type.control.event: the actions a control sends; tap is an alias of select.
 */
data class Event(
    val tap: Action? = null,
    val select: Action? = null,
    val emit: Action? = null,
    val swipe: Swipe? = null,
    val value: Value? = null,
    val switch: Switch? = null,
    val create: Action? = null
)
