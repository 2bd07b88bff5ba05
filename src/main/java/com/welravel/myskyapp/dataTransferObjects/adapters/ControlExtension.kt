/*
 * Decides whether a control carries any event that can be handled.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.Control
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.Event

/**
 * Returns true when any of the seven event kinds is set, and a null event gives false.
 */
internal fun Event?.haveContent(): Boolean = this?.let {
    it.tap != null || it.select != null || it.emit != null || it.swipe != null ||
            it.value != null || it.switch != null || it.create != null
} ?: false

/**
 * Any of those event kinds counts here, not only tap.
 */
fun Control.isValidEventTapControl() = this.event.haveContent()
