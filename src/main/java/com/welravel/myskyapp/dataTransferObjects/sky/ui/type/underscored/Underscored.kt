/*
 * Wraps an optional, mutable underscore style, and equality and hashing depend on that style
 * alone.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.underscored

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.styled.Styled

open class Underscored (var underscore: Styled? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is-check means a subclass instance never
        // equals a plain Underscored, so equals stays symmetric.
        if (javaClass != other?.javaClass) return false

        other as Underscored

        if (underscore != other.underscore) return false

        return true
    }

    override fun hashCode(): Int {
        // A null underscore hashes to 0, which matches equals treating two null underscores as
        // equal.
        return underscore?.hashCode() ?: 0
    }
}
