package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button.Button
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.title.Title

/**
 * sky.ui.type.navigable.navigation.bar: the navigation bar's title and buttons.
 */
data class Bar(
    val title: Title? = null,
    val button: Button? = null
) : BaseDto {
    /**
     * A body property, so data-class equality compares only the title and the button.
     */
    override var jsonPath: String = ""
}
