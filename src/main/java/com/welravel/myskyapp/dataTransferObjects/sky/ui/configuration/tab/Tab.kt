package com.welravel.myskyapp.dataTransferObjects.sky.ui.configuration.tab

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.configuration.tab.bar.Bar

/**
 * sky.ui.configuration.tab: the app's bottom tab bar.
 */
data class Tab(
    val bar: Bar? = null
) : BaseDto {
    /**
     * Declared in the body, so the generated equals, hashCode and copy ignore jsonPath.
     */
    override var jsonPath: String = ""
}
