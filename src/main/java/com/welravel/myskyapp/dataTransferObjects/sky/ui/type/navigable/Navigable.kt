package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.Navigation

/**
 * An element that can carry an optional navigation object.
 */
open class Navigable(var navigation: Navigation? = null): Element(), BaseDto {
    override var jsonPath: String = ""

    // Override to include the navigation object in the equals check
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a plain Navigable.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Navigable

        if (navigation != other.navigation) return false

        return true
    }

    /**
     * The hash uses only navigation. Objects that are equal always share a navigation, so their
     * hashes still match.
     */
    override fun hashCode(): Int {
        return navigation?.hashCode() ?: 0
    }
}
