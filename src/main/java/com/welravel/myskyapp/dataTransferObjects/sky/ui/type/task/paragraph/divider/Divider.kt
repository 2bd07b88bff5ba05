package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.divider

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.styled.Styled

/**
 * sky.ui.type.task.paragraph.divider: a line drawn in its style's background.
 */
class Divider : Styled(), BaseDto {
    /**
     * Not a data class, so equality is whatever Styled defines. The path is never part of it.
     */
    override var jsonPath: String = ""
}
