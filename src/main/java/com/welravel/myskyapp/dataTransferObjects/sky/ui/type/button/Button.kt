package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.Control
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.switch_.Switch
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.LinearLayoutChild
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.SkyLinearLayoutChildProperties

/**
 * sky.ui.type.button: one of its variants is set; each variant is itself a button control.
 */
open class Button(
    val icon: Icon? = null,
    val primary: Primary? = null,
    val secondary: Secondary? = null,
    val plain: Plain? = null,
    val switch: Switch? = null
) : Control(), BaseDto, SkyLinearLayoutChildProperties by LinearLayoutChild() {
    override var jsonPath: String = ""

    /**
     * Icon is itself a Button, so it also carries the variant fields, which are null unless set.
     */
    class Icon(val image: Image? = null) : Button() {
        /**
         * super.equals adds Button's checks, including that both objects are of the same runtime
         * class.
         */
        override fun equals(other: Any?) = other is Icon && image == other.image && super.equals(other)

        override fun hashCode() = 31 * super.hashCode() + (image?.hashCode() ?: 0)
    }

    class Primary : Button()

    class Secondary : Button()

    class Plain : Button()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * The runtime class must match, so a Primary never equals a Plain with the same fields,
         * and the check holds in both directions.
         */
        if (other !is Button || other.javaClass != javaClass) return false
        if (!super.equals(other)) return false
        if (icon != other.icon) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (plain != other.plain) return false
        return switch == other.switch
    }

    /**
     * Uses the same fields as equals, so equal buttons hash alike. A null field adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (primary?.hashCode() ?: 0)
        result = 31 * result + (secondary?.hashCode() ?: 0)
        result = 31 * result + (plain?.hashCode() ?: 0)
        result = 31 * result + (switch?.hashCode() ?: 0)
        return result
    }
}
