package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.Event
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.ElementDelegate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label

/**
 * A control's members, for DTOs that extend another class and so can't extend [Control].
 */
interface ControlDelegate : ElementDelegate {
    /**
     * Both are var, so every implementer needs setters, as Primary's constructor vars give.
     */
    var title: Label?
    var event: Event?
}
