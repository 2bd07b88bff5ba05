package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.stepper

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.Control
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.LinearLayoutChild
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.SkyLinearLayoutChildProperties

/**
 * sky.ui.type.task.paragraph.stepper: a control that steps a value.
 */
class Stepper : Control(), BaseDto, SkyLinearLayoutChildProperties by LinearLayoutChild() {
    /**
     * Equality comes from Control. The path and the delegated layout-child properties never count
     * toward it.
     */
    override var jsonPath: String = ""
}
