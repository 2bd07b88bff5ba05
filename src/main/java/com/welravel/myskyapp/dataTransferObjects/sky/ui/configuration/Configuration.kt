/*
 * Data class holding one optional tab, implementing BaseDto.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.configuration

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.configuration.tab.Tab

/**
 * The structure of config
 */
data class Configuration(
    val tab: Tab? = null
): BaseDto {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    override var jsonPath: String = ""
}
