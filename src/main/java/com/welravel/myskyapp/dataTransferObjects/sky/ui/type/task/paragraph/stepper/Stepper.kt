package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.stepper

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.Control

/**
 * sky.ui.type.task.paragraph.stepper: a control that steps a value.
 */
class Stepper : Control(), BaseDto {
    override var jsonPath: String = ""
}
