package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.Bar

/**
 * Represents a navigation object, holding an optional navigation bar.
 */
data class Navigation(
    val bar: Bar? = null
): BaseDto {
    /**
     * jsonPath is outside the constructor, so two Navigations with the same bar are equal whatever
     * their paths.
     */
    override var jsonPath: String = ""
}
