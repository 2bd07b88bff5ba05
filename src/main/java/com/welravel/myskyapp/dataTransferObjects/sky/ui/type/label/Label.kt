/*
 * Describes a label DTO with text, an optional list item and copy settings, and takes its linear
 * layout child properties by delegation to a LinearLayoutChild. An open class cannot be a data
 * class, so equality and hashing are written out by hand over the superclass state, text,
 * list_item, copy and layout.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.list_item.ListItem
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.LinearLayoutChild
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.SkyLinearLayoutChildProperties

/**
 * The Label DTO
 *
 * This Label DTO represents the data required for a base label view.
 */
open class Label(
    var text: String? = null,
    var list_item: ListItem? = null,
    var copy: Copy? = null
) : Element(), BaseDto, SkyLinearLayoutChildProperties by LinearLayoutChild() {
    /**
     * jsonPath is not compared in equals or hashCode, so labels read from different paths can
     * still be equal.
     */
    override var jsonPath: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check is a type test rather than an exact class match, so an instance of a subclass
        // can equal a Label.
        if (other !is Label) return false
        if (!super.equals(other)) return false
        if (text != other.text) return false
        if (list_item != other.list_item) return false
        if (copy != other.copy) return false
        if (layout != other.layout) return false
        return true
    }

    /**
     * This combines the same fields as equals, in the same order, with the multiplier 31, so equal
     * labels hash alike; a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (list_item?.hashCode() ?: 0)
        result = 31 * result + (copy?.hashCode() ?: 0)
        result = 31 * result + (layout?.hashCode() ?: 0)
        return result
    }

    /**
     * In the nested data classes only constructor values take part in equality; jsonPath is
     * declared in the body, so their generated equals and hashCode leave it out.
     */
    data class Copy(
        var `is`: Is? = null,
        var value: String? = null
    ) : BaseDto {
        override var jsonPath: String = ""

        data class Is(
            var enabled: Boolean? = null
        ) : BaseDto {
            override var jsonPath: String = ""
        }
    }
}
