/*
 * Base type holding an optional style; equality and hash depend only on that style.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.styled

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style

/**
 * Provides 'style' property for other types
 */
open class Styled(
    var style: Style? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Subclass fields are ignored, so two subclass objects with equal styles compare equal.
        if (other !is Styled) {
            return false
        }

        return this.style == other.style
    }

    override fun hashCode(): Int = this.style?.hashCode() ?: 0
}
