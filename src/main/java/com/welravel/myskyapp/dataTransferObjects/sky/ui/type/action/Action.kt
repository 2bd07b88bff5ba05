/*
 * Holds an optional Then as a BaseDto; equals, hashCode and toString use only then, so two Actions
 * with different jsonPath values still compare equal.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.Then

open class Action(
    val then: Then? = null
) : BaseDto {
    override var jsonPath: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check stops a subclass instance from equaling a plain Action.
        if (javaClass != other?.javaClass) return false

        other as Action

        if (then != other.then) return false

        return true
    }

    override fun hashCode(): Int {
        // A null then hashes to 0.
        return then?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Action(then=$then)"
    }

    sealed class Type {

        class INPROGRESS

        data class SUCCESS(
            val then: Then?
        )

        class FAILURE
    }
}
